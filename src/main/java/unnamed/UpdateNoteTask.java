/*
 * Runnable that writes the given note back through the view model's DAO each time it runs.
 */
package unnamed;

public final class UpdateNoteTask implements Runnable {
    public final Note note;
    public final NoteViewModel viewModel;

    public UpdateNoteTask(Note note, NoteViewModel viewModel, Object continuation) {
        this.note = note;
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.repository.noteDao.update(note);
    }
}
