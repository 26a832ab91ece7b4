// Stand-in for Material's FloatingToolbarLayout: a FrameLayout.
package com.google.android.material.floatingtoolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Acts as a plain FrameLayout here, without the Material shape background that the library's
 * FloatingToolbarLayout applies.
 */
public class FloatingToolbarLayout extends FrameLayout {
    public FloatingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
