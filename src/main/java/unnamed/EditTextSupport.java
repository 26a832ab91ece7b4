/*
 * Pairs an EditText with an int kind; both are fixed at construction.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextSupport {
    public final EditText text;
    public final int kind;

    public EditTextSupport(EditText text, int kind) {
        this.text = text;
        this.kind = kind;
    }
}
