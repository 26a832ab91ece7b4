/*
 * View model that reaches notes through a repository wrapping a DAO on the shared database. delete
 * and restore both rewrite the note through update and differ only in the fourth copy argument,
 * true or false. deletePermanently removes the row through the DAO's delete.
 */
package unnamed;

import android.content.Context;

public final class NoteViewModel {
    public final NoteRepository repository;
    public final LiveData deletedNotes = new LiveData(null, null);

    public NoteViewModel(Context context) {
        repository = new NoteRepository(new NoteDaoImpl(NoteDatabase.get(context)));
    }
    public void delete(Note note) {
        repository.noteDao.update(Note.copy$default(note, null, null, 0, true, false, 47));
    }

    public void restore(Note note) {
        repository.noteDao.update(Note.copy$default(note, null, null, 0, false, false, 47));
    }

    public void deletePermanently(Note note) {
        repository.noteDao.delete(note);
    }
}
