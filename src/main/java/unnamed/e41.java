package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/** Keyboard control below API 30: o() shows the keyboard through the input method manager. */
public class e41 {
    public final Window window;
    public final fr0 view;

    public e41(Window window, fr0 view) {
        this.window = window;
        this.view = view;
    }

    public void o() {
        ((InputMethodManager) view.a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view.a, 0);
    }
}
