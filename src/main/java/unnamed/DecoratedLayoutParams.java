/*
 * FrameLayout params of a given size, plus a decorInsets rect whose sides all start at zero.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.FrameLayout;
public final class DecoratedLayoutParams extends FrameLayout.LayoutParams {
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
