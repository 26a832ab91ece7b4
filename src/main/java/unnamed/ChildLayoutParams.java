/*
 * FrameLayout params read from XML attributes, plus a behavior slot of any type that stays null
 * until it is set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class ChildLayoutParams extends FrameLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
