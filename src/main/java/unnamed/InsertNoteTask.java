/*
 * Inserts a new note through the view model's repository DAO, always marked as not deleted.
 */
package unnamed;

public final class InsertNoteTask implements Runnable {
    public final NoteViewModel viewModel;
    public final String title;
    public final String content;
    public final long date;
    public final boolean isFavorite;

    public InsertNoteTask(NoteViewModel viewModel, String title, String content, long date, boolean isFavorite,
            Object continuation) {
        this.viewModel = viewModel;
        this.title = title;
        this.content = content;
        this.date = date;
        this.isFavorite = isFavorite;
    }

    @Override
    public void run() {
        // The id 0 is never written, because NoteDaoImpl.values leaves id out; the AUTOINCREMENT
        // key assigns the new id instead.
        viewModel.repository.noteDao.insert(new Note(0, title, content, date, false, isFavorite));
    }
}
