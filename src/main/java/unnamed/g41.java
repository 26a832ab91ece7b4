package unnamed;

import android.view.Window;

/** Keyboard control from API 35. */
public class g41 extends f41 {
    public g41(Window window, fr0 view) {
        super(window, view);
    }
}
