/*
 * Routes every click on the note screen's buttons to NoteFragment through one class. The kind
 * fixed at construction picks the branch. Kinds with no case of their own only leave the note, and
 * the delete and menu branches defer their work to a dialog or a popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import org.telvaria.nouto.R;
import org.telvaria.nouto.ui.fragments.NoteFragment;

/**
 * Kinds: 0 edit button, 1 save, 2 toolbar navigation, 3 delete permanently, 4 restore, 5 back, 6 import,
 * 7 the note menu.
 */
public final class NoteClickListener implements View.OnClickListener {
    public final NoteFragment fragment;
    public final int kind;

    public NoteClickListener(NoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        NoteFragment f = fragment;
        switch (kind) {
            case 0:
                f.updateEditorState(f.currentNote, true, false);
                break;
            case 1:
            // Import takes the same path as save: both save the note, mark it saved and leave.
            case 6:
                f.saveNote();
                // isSaved is set before exitNote runs, so it is already true while the note is
                // being left.
                f.isSaved = true;
                f.exitNote();
                break;
            case 3:
                // Nothing happens until the dialog's delete button is pressed; then the fragment
                // is marked read-only before the note is deleted and the screen left.
                AppUtils.showConfirmDialog(f.getContext(), f.getResources(), true, () -> {
                    f.isReadOnly = true;
                    f.getNoteViewModel().deletePermanently(f.currentNote);
                    f.exitNote();
                });
                break;
            case 4:
                // Restoring keeps the screen open, since no exit follows it.
                f.getNoteViewModel().restore(f.currentNote);
                break;
            case 7:
                PopupMenu menu = new PopupMenu(f.getContext(), view);
                menu.inflate(R.menu.note);
                // The holder is filled before the adapter is built, so the adapter holds a
                // NoteMenuHandler for this fragment.
                ListenerHolder holder = new ListenerHolder();
                holder.listener = new NoteMenuHandler(f);
                CallbackAdapter adapter = new CallbackAdapter(0, holder);
                // The popup's own menu is not passed on, so handleNoteMenuItemNow receives null
                // together with the clicked item.
                menu.setOnMenuItemClickListener(item -> adapter.handleNoteMenuItemNow(null, item));
                menu.show();
                break;
            // Kinds 2 and 5 land here, as does any kind without a case of its own.
            default:
                f.exitNote();
        }
    }
}
