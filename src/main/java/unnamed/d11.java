package unnamed;

import android.view.View;

public final class d11 {
    public static void c(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener(
                (v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsInfo(insets)).insets);
    }
}
