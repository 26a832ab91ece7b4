/*
 * A callback that receives a view and its insets and returns the insets to pass on.
 */
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets);
}
