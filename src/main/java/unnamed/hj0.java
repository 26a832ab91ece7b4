package unnamed;

import android.content.Context;

public final class hj0 {
    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
