package unnamed;

import android.view.View;
public final class fr0 {
    public final View a;

    public fr0(View a) {
        this.a = a;
    }
}
