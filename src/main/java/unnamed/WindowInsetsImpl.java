/*
 * Gives consumption access to platform insets. consumeSystemInsets wraps the consumed result in a
 * new WindowInsetsInfo, and isConsumed reports the wrapped insets' own state.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsImpl {
    public final WindowInsets insets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsetsInfo consumeSystemInsets() {
        // WindowInsets is immutable, so this object's insets stay unconsumed and the result is a
        // new instance.
        return new WindowInsetsInfo(insets.consumeSystemWindowInsets());
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
