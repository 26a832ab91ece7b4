/*
 * Holds the list of shown menus and a Handler bound to the main looper, so the runnables it posts
 * run on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler hoverHandler = new Handler(Looper.getMainLooper());
    public final ArrayList<ShownMenuInfo> showingMenus = new ArrayList<>();
}
