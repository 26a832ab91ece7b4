package unnamed;

import android.transition.Visibility;

/** A visibility transition that lasts c milliseconds. */
public abstract class xx0 extends Visibility {
    public long c;
}
