/*
 * Keyboard animation callback that keeps a scroll view's content above the keyboard. It adds the
 * current IME bottom inset to the bottom padding the view had when the callback was created.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import androidx.core.widget.NestedScrollView;

import java.util.List;
public final class ScrollViewInsetsCallback extends WindowInsetsAnimation.Callback {
    public final NestedScrollView scrollView;
    public final int bottom;

    public ScrollViewInsetsCallback(NestedScrollView scrollView) {
        // CONTINUE_ON_SUBTREE lets the scroll view's children receive the same animation
        // callbacks.
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.scrollView = scrollView;
        // Captured once, so each frame adds the inset to the original padding instead of
        // compounding. For example, a padding of 16 with a 300 px keyboard gives 316, and the
        // padding returns to 16 once the inset is 0.
        bottom = scrollView.getPaddingBottom();
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        scrollView.setPadding(scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(),
                bottom + insets.getInsets(WindowInsets.Type.ime()).bottom);
        return insets;
    }
}
