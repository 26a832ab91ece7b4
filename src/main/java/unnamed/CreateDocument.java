/*
 * Builds the system create-document intent for one MIME type, asking for an openable file with a
 * suggested name.
 */
package unnamed;

import android.content.Intent;
public final class CreateDocument {
    public final String mimeType;

    public CreateDocument(String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * name becomes the file title offered to the user.
     */
    public Intent createIntent(String name) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(mimeType)
                .putExtra(Intent.EXTRA_TITLE, name);
    }
}
