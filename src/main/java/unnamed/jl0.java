package unnamed;

import android.os.Bundle;

import com.onegravity.rteditor.RTEditText;

import java.util.HashMap;
import java.util.Map;

/**
 * The rich-text manager. a: toolbar visibility (1 automatic, 2 show, 3 hide); b: toolbar shown; c: the
 * active (last focused) editor's id; d: the link selection; h: the editors by id; i: the toolbars.
 */
public final class jl0 {
    public int a = 1;
    public boolean b;
    public int c = -1;
    public or0 d;
    public final Map<Integer, RTEditText> h = new HashMap<>();
    public final Map<Integer, Object> i = new HashMap<>();
    public Object j;

    public jl0(wk0 api, Bundle state) {
        if (state != null) {
            String visibility = state.getString("mToolbarVisibility");
            a = "SHOW".equals(visibility) ? 2 : "HIDE".equals(visibility) ? 3 : 1;
            b = state.getBoolean("mToolbarIsVisible");
            c = state.getInt("mActiveEditor", -1);
            d = (or0) state.getSerializable("mLinkSelection");
        }
        wq.b().register(this, kl0.class);
    }

    public void c(RTEditText editor) {
        h.put(editor.getId(), editor);
        editor.m = this;
        if (editor.hasFocus()) {
            onFocusChanged(editor);
        }
    }

    public RTEditText activeEditor() {
        return h.get(c);
    }

    public void onFocusChanged(RTEditText editor) {
        c = editor.getId();
    }
}
