// Stand-in for AndroidX CoordinatorLayout: a FrameLayout that keeps the window insets that CallbackAdapter applies.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.CallbackAdapter;
import unnamed.ChildLayoutParams;
import unnamed.ViewCompat;
import unnamed.WindowInsetsInfo;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsInfo mLastInsets;
    /**
     * This class never draws a status bar background, whatever this flag holds, unlike AndroidX.
     */
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new CallbackAdapter(0, this));
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChildLayoutParams(getContext(), attrs);
    }
}
