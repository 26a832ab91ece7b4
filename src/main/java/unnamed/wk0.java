package unnamed;

import android.content.Context;

/** The rich-text editors' settings: their context, activity and media store. */
public final class wk0 {
    public wk0(Context context, bb activity, ml0 media) {
    }
}
