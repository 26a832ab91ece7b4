// Stand-in for RTEditor's BoldSpan: the framework's StyleSpan with Typeface.BOLD.
package com.onegravity.rteditor.spans;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class BoldSpan extends StyleSpan {
    public BoldSpan() {
        super(Typeface.BOLD);
    }
}
