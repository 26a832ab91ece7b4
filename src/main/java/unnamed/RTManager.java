/*
 * Tracks the rich-text editors and toolbars and which editor has focus. The constructor restores
 * toolbar visibility, the active editor and the link selection from a saved bundle, then registers
 * with the default event bus for RTMedia events. registerEditor makes the manager each editor's
 * listener, and focus changes set the id that activeEditor looks up.
 */
package unnamed;

import android.os.Bundle;

import com.onegravity.rteditor.RTEditText;

import java.util.HashMap;
import java.util.Map;

/** The rich-text manager. mToolbarVisibility: 1 automatic, 2 show, 3 hide; mActiveEditor: the last focused editor's id. */
public final class RTManager {
    public int mToolbarVisibility = 1;
    public boolean mToolbarIsVisible;
    public int mActiveEditor = -1;
    public Selection mLinkSelection;
    public final Map<Integer, RTEditText> mEditors = new HashMap<>();
    public final Map<Integer, Object> mToolbars = new HashMap<>();
    public RTApi mRTApi;

    public RTManager(RTApi api, Bundle state) {
        mRTApi = api;
        if (state != null) {
            String visibility = state.getString("mToolbarVisibility");
            // Any other string, including a missing key, falls back to 1, automatic.
            mToolbarVisibility = "SHOW".equals(visibility) ? 2 : "HIDE".equals(visibility) ? 3 : 1;
            mToolbarIsVisible = state.getBoolean("mToolbarIsVisible");
            // Defaults to -1 when absent, the same value a fresh manager starts with.
            mActiveEditor = state.getInt("mActiveEditor", -1);
            // Selection is Serializable, which is what lets it round-trip through the bundle.
            mLinkSelection = (Selection) state.getSerializable("mLinkSelection");
        }
        EventBus.getDefault().register(this, RTMedia.class);
    }

    public void registerEditor(RTEditText editor) {
        // Editors are keyed by view id, so a second editor with the same id replaces the first.
        mEditors.put(editor.getId(), editor);
        editor.mListener = this;
        // An editor that already has focus when it is registered becomes active right away instead
        // of waiting for its next focus change.
        if (editor.hasFocus()) {
            onFocusChanged(editor);
        }
    }

    public RTEditText activeEditor() {
        // Returns null when no registered editor has the active id.
        return mEditors.get(mActiveEditor);
    }

    public void onFocusChanged(RTEditText editor) {
        mActiveEditor = editor.getId();
    }
}
