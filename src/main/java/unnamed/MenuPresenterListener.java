/*
 * Told when a menu closes, and asked whether it handles a submenu that is opening.
 */
package unnamed;

public interface MenuPresenterListener {
    void onCloseMenu(AppMenu menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(AppMenu menu);
}
