/*
 * A FrameLayout that records its latest height on every size change; height stays 0 until the
 * first layout.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ListLayout extends FrameLayout {
    public int height;

    public ListLayout(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.height = height;
    }
}
