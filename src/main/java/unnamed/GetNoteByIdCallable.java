/*
 * Loads a single note by id from the shared NoteDatabase, on the calling thread.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class GetNoteByIdCallable implements Callable<Note> {
    public final int id;

    public GetNoteByIdCallable(int id) {
        this.id = id;
    }

    @Override
    public Note call() {
        // NoteDatabase.instance must already have been set through NoteDatabase.get, and the id is
        // bound as a query argument.
        try (Cursor c = NoteDatabase.instance.getReadableDatabase().rawQuery(
                "SELECT id, title, content, date, isDeleted, isFavorite FROM notes WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            // The column order in the SELECT fixes these indexes. The two flags are stored as
            // integers, so any non-zero value reads as true, and a missing row gives null.
            return c.moveToFirst()
                    ? new Note(c.getInt(0), c.getString(1), c.getString(2), c.getLong(3), c.getInt(4) != 0, c.getInt(5) != 0)
                    : null;
        }
    }
}
