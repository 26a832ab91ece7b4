/*
 * Keeps only the next shown menu and closes it with close(false), which on an AppMenu marks it
 * closed.
 */
package unnamed;

/** After a hover on an item of a menu, closes the menu that was shown after that one. */
public final class HoverRunnable implements Runnable {
    public final ShownMenuInfo next;

    public HoverRunnable(CallbackAdapter adapter, ShownMenuInfo next, MenuEntry item, AppMenu menu) {
        this.next = next;
    }

    @Override
    public void run() {
        // When no menu follows, there is nothing to close.
        if (next != null) {
            next.menu.close(false);
        }
    }
}
