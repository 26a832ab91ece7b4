/*
 * Gives the note view model its DAO through a single final field.
 */
package unnamed;

public final class NoteRepository {
    public final NoteDaoImpl noteDao;

    public NoteRepository(NoteDaoImpl noteDao) {
        this.noteDao = noteDao;
    }
}
