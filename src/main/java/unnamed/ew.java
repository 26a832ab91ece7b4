package unnamed;

import java.util.ArrayList;

/** The owner of a fragment's view: b() runs, once, what was to stop when the view is destroyed. */
public final class ew {
    public final ArrayList<Runnable> a = new ArrayList<>();

    public void b() {
        for (Runnable onDestroy : a) {
            onDestroy.run();
        }
        a.clear();
    }
}
