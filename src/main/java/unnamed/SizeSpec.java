/*
 * Read-only view of a widget's width, collapsed extent, horizontal paddings and layout parameters.
 */
package unnamed;

import android.view.ViewGroup;

public interface SizeSpec {
    int getWidth();

    int getCollapsedExtent();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
