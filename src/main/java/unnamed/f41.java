package unnamed;

import android.view.Window;
import android.view.WindowInsets;

/** Keyboard control from API 30: o() shows the keyboard through the window's insets controller. */
public class f41 extends e41 {
    public f41(Window window, fr0 view) {
        super(window, view);
    }

    @Override
    public void o() {
        window.getInsetsController().show(WindowInsets.Type.ime());
    }
}
