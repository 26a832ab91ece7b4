/*
 * Style toolbar whose update sets each of the bold, italic and underline buttons checked exactly
 * when that effect is present in the editor's current selection.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.effects.Effects;

public final class StyleToolbar {
    public RTManager rtManager;
    public MaterialButton boldButton;
    public MaterialButton italicButton;
    public MaterialButton underlineButton;
    public void update(RTEditText editor) {
        // All three buttons must be assigned before update runs. A state change here can fire a
        // button's checked-change listener, and with it any attached action.
        boldButton.setChecked(Effects.BOLD.existsInSelection(editor));
        italicButton.setChecked(Effects.ITALIC.existsInSelection(editor));
        underlineButton.setChecked(Effects.UNDERLINE.existsInSelection(editor));
    }
}
