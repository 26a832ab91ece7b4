// Stand-in for RTEditor's Effects: the bold, italic and underline effects, which also know the framework's spans.
package com.onegravity.rteditor.effects;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.onegravity.rteditor.spans.BoldSpan;
import com.onegravity.rteditor.spans.ItalicSpan;
import com.onegravity.rteditor.spans.UnderlineSpan;

/**
 * Only bold, italic and underline exist here; RTEditor's Effects also has strikethrough, font size
 * and others.
 */
public final class Effects {
    public static final Effect<Boolean, BoldSpan> BOLD = new Effect<>(
            span -> span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD, BoldSpan::new);
    public static final Effect<Boolean, ItalicSpan> ITALIC = new Effect<>(
            span -> span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC, ItalicSpan::new);
    public static final Effect<Boolean, UnderlineSpan> UNDERLINE = new Effect<>(
            span -> span instanceof android.text.style.UnderlineSpan, UnderlineSpan::new);
}
