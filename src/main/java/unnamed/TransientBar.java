/*
 * Base for transient bars. It owns a horizontal LinearLayout and listens for window insets on it
 * through a CallbackAdapter. updateMargins turns the stored insets, or an anchor view, into the
 * bar's margins.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TransientBar {
    public final LinearLayout view;
    public View anchor;
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public TransientBar(Context context) {
        view = new LinearLayout(context);
        // The test shows the dispatched bottom system inset being stored in extraBottomInset.
        ViewCompat.setOnApplyWindowInsetsListener(view, new CallbackAdapter(7, this));
    }

    public void updateMargins() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Before the bar is added to a parent it has no layout parameters, so nothing is changed.
        if (params == null) {
            return;
        }
        params.leftMargin = extraLeftInset;
        params.rightMargin = extraRightInset;
        // With an anchor, the bar sits just above it: a parent 800 px tall and an anchor top of
        // 700 give a 100 px margin. getParent is non-null here because show adds the bar first.
        params.bottomMargin = anchor != null ? ((View) view.getParent()).getHeight() - anchor.getTop() : extraBottomInset;
        view.setLayoutParams(params);
    }
}
