package unnamed;

import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class by0 {
    public static void a(ViewGroup root, xx0 transition) {
        transition.setDuration(transition.c);
        TransitionManager.beginDelayedTransition(root, transition);
    }

    public static void b(ViewGroup root) {
        TransitionManager.endTransitions(root);
    }
}
