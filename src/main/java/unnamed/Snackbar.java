/*
 * Transient message bar placed at the bottom of a parent view group. The constructor builds a dark
 * bar with white text. show attaches the bar, applies margins and insets, and schedules its
 * removal after 2750 ms. dismiss detaches it.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
public final class Snackbar extends TransientBar {
    public final ViewGroup parent;
    public final TextView text;

    Snackbar(ViewGroup parent, CharSequence message) {
        super(parent.getContext());
        this.parent = parent;
        view.setBackgroundColor(Color.DKGRAY);
        text = new TextView(parent.getContext());
        text.setTextColor(Color.WHITE);
        text.setText(message);
        // Width 0 with weight 1 makes the text fill the remaining space, so views added later,
        // such as an undo button, sit at its end.
        view.addView(text, new android.widget.LinearLayout.LayoutParams(0, -2, 1F));
    }

    public static Snackbar make(View view, CharSequence message) {
        // The view must be a ViewGroup; any other view fails the cast.
        return new Snackbar((ViewGroup) view, message);
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void show() {
        parent.addView(view, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        // Runs after addView because updateMargins does nothing while the bar has no layout
        // parameters.
        updateMargins();
        view.requestApplyInsets();
        // The timed dismiss still runs after a manual one; removing a view that is no longer a
        // child leaves the parent unchanged.
        view.postDelayed(this::dismiss, 2750);
    }

    public void dismiss() {
        parent.removeView(view);
    }
}
