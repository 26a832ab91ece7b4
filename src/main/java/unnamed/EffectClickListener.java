/*
 * When its toolbar button is clicked, applies a rich-text effect to the selection in the active
 * editor, using the button's checked state as the effect's value.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.onegravity.rteditor.RTEditText;
import com.onegravity.rteditor.effects.Effect;
public final class EffectClickListener implements View.OnClickListener {
    public final StyleToolbar toolbar;
    public final MaterialButton button;
    public final Effect<Boolean, ?> effect;

    public EffectClickListener(Integer typefaceStyle, StyleToolbar toolbar, MaterialButton button, Effect<Boolean, ?> effect,
            int kind) {
        this.toolbar = toolbar;
        this.button = button;
        this.effect = effect;
    }

    @Override
    public void onClick(View view) {
        // The editor is looked up at click time, so the effect reaches whichever editor is active
        // at that moment.
        RTEditText editor = toolbar.rtManager.activeEditor();
        // When no editor is active, the click does nothing.
        if (editor != null) {
            effect.applyToSelection(editor, button.checked);
        }
    }
}
