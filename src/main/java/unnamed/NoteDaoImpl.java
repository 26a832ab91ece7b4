/*
 * Writes notes to the notes table and then signals the change, so live queries over notes read
 * again.
 */
package unnamed;

import android.content.ContentValues;

public final class NoteDaoImpl {
    public final NoteDatabase database;

    public NoteDaoImpl(NoteDatabase database) {
        this.database = database;
    }

    /**
     * id is left out, so an insert lets the key be generated while update and delete match on
     * note.id; SQLite stores the two flags as 1 or 0.
     */
    static ContentValues values(Note note) {
        ContentValues values = new ContentValues();
        values.put("title", note.title);
        values.put("content", note.content);
        values.put("date", note.date);
        values.put("isDeleted", note.isDeleted);
        values.put("isFavorite", note.isFavorite);
        return values;
    }

    public long insert(Note note) {
        // Returns the new row id, or -1 when the insert fails; the change is signalled in either
        // case.
        long id = database.getWritableDatabase().insert("notes", null, values(note));
        database.changed("notes");
        return id;
    }

    public void update(Note note) {
        // An id with no matching row changes nothing but still signals the change.
        database.getWritableDatabase().update("notes", values(note), "id = ?", new String[]{String.valueOf(note.id)});
        database.changed("notes");
    }

    public void delete(Note note) {
        database.getWritableDatabase().delete("notes", "id = ?", new String[]{String.valueOf(note.id)});
        database.changed("notes");
    }
}
