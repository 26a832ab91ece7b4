/*
 * Visibility transition carrying its own duration field, which TransitionManager applies before
 * starting it.
 */
package unnamed;

import android.transition.Visibility;

public abstract class Transition extends Visibility {
    public long duration;
}
