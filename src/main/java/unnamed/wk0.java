package unnamed;

import android.content.Context;
public final class wk0 {
    public wk0(Context context, bb activity, ml0 media) {
    }
}
