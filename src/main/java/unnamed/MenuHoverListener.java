/*
 * Told when hovering enters or leaves an item of a menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void onItemHoverEnter(AppMenu menu, MenuEntry item);

    void onItemHoverExit(AppMenu menu, MenuItem item);
}
