/*
 * A menu item known only by its int id.
 */
package unnamed;

public final class MenuEntry {
    public final int id;

    public MenuEntry(int id) {
        this.id = id;
    }
}
