/*
 * Shows a message bar anchored above a view, with an undo button. Clicking undo runs the action
 * and then dismisses the bar; otherwise the bar goes away on its own timer.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import org.telvaria.nouto.R;

public final class ViewUtils {
    public static void showMessage(View root, View anchor, String text, Runnable action) {
        Snackbar snackbar = Snackbar.make(root, text);
        snackbar.setAnchorView(anchor);
        Button undo = new Button(root.getContext());
        undo.setText(R.string.undo);
        undo.setOnClickListener(v -> {
            action.run();
            snackbar.dismiss();
        });
        // Added after the text, so the button follows the text, which fills the remaining width.
        snackbar.view.addView(undo);
        snackbar.show();
    }
}
