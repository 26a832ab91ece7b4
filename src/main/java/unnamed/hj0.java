package unnamed;

import android.content.Context;

public final class hj0 {
    /** The name of the default shared preferences. */
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
