/*
 * A menu that records whether it was closed and counts as its own root, unlike AppSubMenu.
 */
package unnamed;

public class AppMenu {
    public boolean closed;

    public AppMenu getRootMenu() {
        return this;
    }

    public void close(boolean closeAllMenus) {
        closed = true;
    }
}
