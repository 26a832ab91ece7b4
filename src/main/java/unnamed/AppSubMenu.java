/*
 * A submenu opened from an item of a parent menu; getRootMenu follows parent links upward until a
 * plain AppMenu answers with itself.
 */
package unnamed;

public final class AppSubMenu extends AppMenu {
    public final AppMenu parentMenu;
    public final MenuEntry item;

    public AppSubMenu(AppMenu parentMenu, MenuEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public AppMenu getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
