package unnamed;

import android.app.Activity;
public final class bb {
    public bb(Activity activity) {
    }
}
