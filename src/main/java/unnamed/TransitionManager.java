/*
 * Static wrappers over the platform transition manager. beginDelayedTransition first copies the
 * transition's duration field into setDuration, so a duration set only on the field still takes
 * effect.
 */
package unnamed;

import android.view.ViewGroup;

public final class TransitionManager {
    public static void beginDelayedTransition(ViewGroup root, Transition transition) {
        transition.setDuration(transition.duration);
        android.transition.TransitionManager.beginDelayedTransition(root, transition);
    }

    public static void endTransitions(ViewGroup root) {
        android.transition.TransitionManager.endTransitions(root);
    }
}
