/*
 * Sets a view's bottom and right margins to a fixed margin plus the bottom and right insets, and
 * passes the insets on unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
public final class MarginInsetsListener implements InsetsListener {
    public final int margin;

    public MarginInsetsListener(int margin) {
        this.margin = margin;
    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        // The layout params must be MarginLayoutParams, or the cast throws; a margin of 16 with a
        // bottom inset of 48 gives a bottomMargin of 64.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin + insets.getInsetBottom();
        params.rightMargin = margin + insets.getInsetRight();
        view.setLayoutParams(params);
        return insets;
    }
}
