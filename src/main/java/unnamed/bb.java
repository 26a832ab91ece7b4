package unnamed;

import android.app.Activity;

/** The activity that the rich-text editors run in. */
public final class bb {
    public bb(Activity activity) {
    }
}
