package unnamed;

/** Forwards its menu's events to callback; openSubMenuId is the item whose submenu was opened last. */
public final class ActionMenuController {
    public MenuPresenterListener callback;
    public AppMenu menu;
    public int openSubMenuId;
}
