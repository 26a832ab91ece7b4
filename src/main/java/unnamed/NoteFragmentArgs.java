/*
 * Reads a note's id, title and content from a fragment argument bundle. A null bundle gives id -1
 * and null strings, and a missing noteId key also gives -1.
 */
package unnamed;

import android.os.Bundle;

public final class NoteFragmentArgs {
    public final int noteId;
    public final String title;
    public final String content;

    public NoteFragmentArgs(Bundle bundle) {
        noteId = bundle == null ? -1 : bundle.getInt("noteId", -1);
        title = bundle == null ? null : bundle.getString("title");
        content = bundle == null ? null : bundle.getString("content");
    }
}
