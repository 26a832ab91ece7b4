/*
 * Gives access to a parent's end edge, its children by index, their count, and each child's start
 * and bottom.
 */
package unnamed;

import android.view.View;

public interface BoundsCallback {
    int getParentEnd();

    int getChildStart(View view);

    View getChildAt(int index);

    int getItemCount();

    int getBottom(View view);
}
