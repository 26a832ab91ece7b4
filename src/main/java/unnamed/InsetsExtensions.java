/*
 * Adds the system bars' insets to a view's own padding each time insets are applied, and can stop
 * the insets from reaching the view's children.
 */
package unnamed;

import android.view.View;

public final class InsetsExtensions {
    /**
     * Pads the view by the system bars' insets: left and right when sides, bottom when bottom, plus extra at the
     * bottom; consume keeps the insets from the view's children. The mask's defaults are the values passed.
     */
    public static void applyInsets$default(View view, boolean sides, boolean bottom, boolean consume, int extra,
            int mask) {
        // The padding is captured once, before the listener exists, so repeated inset passes add
        // to the original padding instead of stacking: a base of 16 with a bottom inset of 48
        // gives 64 every time.
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int base = view.getPaddingBottom() + extra;
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // The top padding is kept as it currently is, and only the left, right and bottom
            // sides change.
            v.setPadding(left + (sides ? insets.getInsetLeft() : 0), v.getPaddingTop(),
                    right + (sides ? insets.getInsetRight() : 0), base + (bottom ? insets.getInsetBottom() : 0));
            return consume ? insets.impl.consumeSystemInsets() : insets;
        });
    }
}
