/*
 * Collects actions to run when a view is torn down; destroy runs them in the order they were
 * added.
 */
package unnamed;

import java.util.ArrayList;

/** The owner of a fragment's view: destroy() runs, once, what was to stop when the view is destroyed. */
public final class LifecycleOwner {
    public final ArrayList<Runnable> onDestroy = new ArrayList<>();

    public void destroy() {
        for (Runnable action : onDestroy) {
            action.run();
        }
        // Clearing the list makes a second destroy do nothing.
        onDestroy.clear();
    }
}
