/*
 * Shows the confirmation dialog used before deleting or discarding a note; action runs only when
 * the delete button is pressed.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;

import org.telvaria.nouto.R;

public final class AppUtils {
    public static final NullMarker NULL_MARKER = new NullMarker();
    /**
     * permanently selects the message, the permanent-delete text when true and the discard text
     * otherwise; cancel only dismisses, because its listener is null.
     */
    public static void showConfirmDialog(Context context, Resources resources, boolean permanently, Runnable action) {
        new AlertDialog.Builder(context)
                .setMessage(resources.getString(permanently ? R.string.delete_permanently_confirm : R.string.discard_confirm))
                .setPositiveButton(resources.getString(R.string.delete), (dialog, which) -> action.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
