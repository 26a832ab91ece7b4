/*
 * Keyboard animation callback that lifts a view by the part of the keyboard rising above the
 * system bars.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;
public final class ViewInsetsCallback extends WindowInsetsAnimation.Callback {
    public final View view;

    public ViewInsetsCallback(View view) {
        // DISPATCH_MODE_STOP keeps the animation callbacks from reaching the view's children.
        super(DISPATCH_MODE_STOP);
        this.view = view;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        int keyboard = insets.getInsets(WindowInsets.Type.ime()).bottom;
        // For example, a 900 px keyboard over a 48 px bottom bar gives -852. A hidden keyboard
        // gives 0, because max clamps the negative difference.
        view.setTranslationY(-Math.max(0, keyboard - insets.getInsets(WindowInsets.Type.systemBars()).bottom));
        return insets;
    }
}
