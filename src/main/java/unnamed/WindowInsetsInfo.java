/*
 * Value wrapper over platform window insets. The getters read the system window inset on each
 * side, and equality and hashing defer to the wrapped insets, so two wrappers of equal insets are
 * equal.
 */
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsInfo {
    public final WindowInsets insets;
    public final WindowInsetsImpl impl;

    public WindowInsetsInfo(WindowInsets insets) {
        this.insets = insets;
        // Each wrapper builds its own WindowInsetsImpl over the same insets, which gives callers
        // consume and isConsumed through impl.
        impl = new WindowInsetsImpl(insets);
    }

    public int getInsetTop() {
        // For insets built with Insets.of(1, 24, 2, 3), as in the test, top is 24, bottom 3, left
        // 1 and right 2.
        return insets.getSystemWindowInsetTop();
    }

    public int getInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowInsetsInfo && insets.equals(((WindowInsetsInfo) other).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
