package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class InsetsExtensions {
    /**
     * Adds the system bars' insets to the view's padding, or its margins when asMargin: the left and right
     * insets when sides, the bottom inset when bottom; extra is added at the bottom. The mask's defaults are
     * the values passed.
     */
    public static void applyInsets$default(View view, boolean sides, boolean bottom, boolean asMargin, int extra,
            int mask) {
        int left = view.getPaddingLeft();
        int right = view.getPaddingRight();
        int base = view.getPaddingBottom();
        ViewGroup.MarginLayoutParams margins = asMargin ? (ViewGroup.MarginLayoutParams) view.getLayoutParams() : null;
        if (asMargin) {
            left = margins.leftMargin;
            right = margins.rightMargin;
            base = margins.bottomMargin;
        }
        int startLeft = left;
        int startRight = right;
        int startBottom = base;
        d11.c(view, (v, insets) -> {
            int l = startLeft + (sides ? insets.getInsetLeft() : 0);
            int r = startRight + (sides ? insets.getInsetRight() : 0);
            int b = startBottom + extra + (bottom ? insets.getInsetBottom() : 0);
            if (asMargin) {
                margins.setMargins(l, margins.topMargin, r, b);
                v.setLayoutParams(margins);
            } else {
                v.setPadding(l, v.getPaddingTop(), r, b);
            }
            return insets;
        });
    }
}
