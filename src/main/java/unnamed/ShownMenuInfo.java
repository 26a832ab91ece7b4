/*
 * Records one menu that the cascading popup currently shows.
 */
package unnamed;

public final class ShownMenuInfo {
    public final AppMenu menu;

    public ShownMenuInfo(AppMenu menu) {
        this.menu = menu;
    }
}
