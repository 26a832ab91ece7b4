// Stand-in for RTEditor's ItalicSpan: the framework's StyleSpan with Typeface.ITALIC.
package com.onegravity.rteditor.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class ItalicSpan extends StyleSpan {
    public ItalicSpan() {
        super(Typeface.ITALIC);
    }
}
