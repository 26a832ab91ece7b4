/*
 * Static view helpers. The insets hook wraps each platform WindowInsets in a WindowInsetsInfo and
 * returns the insets of the info the listener gives back, so the listener must not return null.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsInfo(insets)).insets);
    }

    public static void setWindowInsetsAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
