package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

import java.util.WeakHashMap;

public final class k11 {
    public static final WeakHashMap<View, Object> a = new WeakHashMap<>();
    public static void o(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
