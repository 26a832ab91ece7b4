package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import org.telvaria.nouto.ui.fragments.NoteFragment;
public final class NoteTextWatcher implements TextWatcher {
    public final int kind;
    public final NoteFragment fragment;

    public NoteTextWatcher(int kind, NoteFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        new FormattingChangedAction(fragment, kind).run();
    }
}
