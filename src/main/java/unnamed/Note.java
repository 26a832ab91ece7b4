/*
 * An immutable note row holding its id, title, content, date, and deleted and favorite flags.
 */
package unnamed;

public final class Note {
    public final int id;
    public final String title;
    public final String content;
    public final long date;
    public final boolean isDeleted;
    public final boolean isFavorite;

    public Note(int id, String title, String content, long date, boolean isDeleted, boolean isFavorite) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.date = date;
        this.isDeleted = isDeleted;
        this.isFavorite = isFavorite;
    }

    /** A copy; each set bit of mask, in the order id, title, content, date, isDeleted, isFavorite, keeps the original value. */
    public static Note copy$default(Note note, String title, String content, long date, boolean isDeleted,
            boolean isFavorite, int mask) {
        // The id is always kept. Bit 2 keeps title, 4 keeps content, 8 keeps date, 16 keeps
        // isDeleted and 32 keeps isFavorite; for example, mask 40 (8 + 32) keeps date and
        // isFavorite and takes the other values passed in.
        return new Note(note.id, (mask & 2) != 0 ? note.title : title, (mask & 4) != 0 ? note.content : content,
                (mask & 8) != 0 ? note.date : date, (mask & 16) != 0 ? note.isDeleted : isDeleted,
                (mask & 32) != 0 ? note.isFavorite : isFavorite);
    }
}
