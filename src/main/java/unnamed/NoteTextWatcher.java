/*
 * TextWatcher that ignores the before and during hooks. After each edit it runs one
 * FormattingChangedAction, built once from the same kind and fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import org.telvaria.nouto.ui.fragments.NoteFragment;
public final class NoteTextWatcher implements TextWatcher {
    public final FormattingChangedAction changed;

    public NoteTextWatcher(int kind, NoteFragment fragment) {
        changed = new FormattingChangedAction(fragment, kind);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Runs after the Editable already holds the change, so the action sees the edited text.
        changed.run();
    }
}
