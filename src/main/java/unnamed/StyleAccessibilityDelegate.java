/*
 * Accessibility delegate that uses the editor's focus and selection-change events to refresh the
 * style toolbar's bold, italic and underline buttons for that editor.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.onegravity.rteditor.RTEditText;
public final class StyleAccessibilityDelegate extends View.AccessibilityDelegate {
    public final StyleToolbar toolbar;
    public final RTEditText editor;

    public StyleAccessibilityDelegate(StyleToolbar toolbar, RTEditText editor) {
        this.toolbar = toolbar;
        this.editor = editor;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // The event goes out first, so the default accessibility behaviour is kept and the refresh
        // follows.
        super.sendAccessibilityEvent(host, eventType);
        // Other event types pass through without a refresh.
        if (eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED
                || eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
            toolbar.update(editor);
        }
    }
}
