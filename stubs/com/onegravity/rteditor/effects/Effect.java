// Stand-in for RTEditor's Effect: finds and applies one kind of character span on an editor's selection.
package com.onegravity.rteditor.effects;

import android.text.Editable;
import android.text.Spannable;

import com.onegravity.rteditor.RTEditText;

import java.util.function.Predicate;
import java.util.function.Supplier;

public class Effect<V, S> {
    final Predicate<Object> isSpan;
    final Supplier<S> newSpan;

    Effect(Predicate<Object> isSpan, Supplier<S> newSpan) {
        this.isSpan = isSpan;
        this.newSpan = newSpan;
    }

    /** Whether the first selected character, or the one before the cursor, carries the effect. */
    public boolean existsInSelection(RTEditText editor) {
        Editable text = editor.getText();
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int at = start == Math.max(editor.getSelectionStart(), editor.getSelectionEnd()) ? start - 1 : start;
        for (Object span : text.getSpans(Math.max(at, 0), at + 1, Object.class)) {
            if (at >= 0 && isSpan.test(span) && text.getSpanStart(span) <= at && text.getSpanEnd(span) > at) {
                return true;
            }
        }
        return false;
    }

    /** Sets (value true) or clears the effect on the selected characters. */
    public void applyToSelection(RTEditText editor, V value) {
        Editable text = editor.getText();
        int start = Math.min(editor.getSelectionStart(), editor.getSelectionEnd());
        int end = Math.max(editor.getSelectionStart(), editor.getSelectionEnd());
        if (start < 0 || start == end) {
            return;
        }
        for (Object span : text.getSpans(start, end, Object.class)) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            if (isSpan.test(span) && spanStart < end && spanEnd > start) {
                text.removeSpan(span);
                if (spanStart < start) {
                    text.setSpan(newSpan.get(), spanStart, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(newSpan.get(), end, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        if (Boolean.TRUE.equals(value)) {
            text.setSpan(newSpan.get(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
