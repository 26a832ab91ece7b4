/*
 * Holds a menu, its callback and the id of its open submenu as plain mutable fields.
 */
package unnamed;
public final class ActionMenuController {
    public MenuPresenterListener callback;
    public AppMenu menu;
    public int openSubMenuId;
}
