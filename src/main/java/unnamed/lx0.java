package unnamed;

import android.view.View;

public final class lx0 {
    public static <T extends View> T b(View view, int id) {
        return view.findViewById(id);
    }
}
