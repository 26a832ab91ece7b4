/*
 * Consumer that pushes a loaded note into the fragment. It stores the note and its favorite flag,
 * loads the title and content into the rich-text editors and applies the editor state with
 * viewOnly passed through. It then hides the save button.
 */
package unnamed;

import android.view.View;

import org.telvaria.nouto.ui.fragments.NoteFragment;

import java.util.function.Consumer;
public final class NoteLoadedCallback implements Consumer<Note> {
    public final NoteFragment fragment;
    public final boolean viewOnly;

    public NoteLoadedCallback(NoteFragment fragment, boolean viewOnly) {
        this.fragment = fragment;
        this.viewOnly = viewOnly;
    }

    @Override
    public void accept(Note note) {
        // A null result leaves the fragment untouched, keeping whatever note it already shows.
        if (note == null) {
            return;
        }
        fragment.currentNote = note;
        fragment.isFavorite = note.isFavorite;
        fragment.binding.noteTitle.setRichTextEditing(true, note.title);
        fragment.binding.noteContent.setRichTextEditing(true, note.content);
        fragment.updateEditorState(note, false, viewOnly);
        fragment.binding.buttonSave.setVisibility(View.INVISIBLE);
    }
}
