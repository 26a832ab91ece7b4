/*
 * Checked-change listener that runs its action on every toggle, whatever the button or the new
 * checked state.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

import org.telvaria.nouto.ui.fragments.NoteFragment;

public final class StyleCheckedListener implements MaterialButton.OnCheckedChangeListener {
    public final Runnable action;

    public StyleCheckedListener(NoteFragment fragment, Runnable action) {
        this.action = action;
    }

    @Override
    public void onCheckedChanged(MaterialButton button, boolean isChecked) {
        action.run();
    }
}
