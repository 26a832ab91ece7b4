/*
 * Handles a selected note menu item and changes of menu mode.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuSelectionCallback {
    boolean handleNoteMenuItemNow(AppMenu menu, MenuItem item);

    void onMenuModeChange(AppMenu menu);
}
