// Stand-in for Material's CollapsingToolbarLayout: a FrameLayout that keeps the window insets that CallbackAdapter applies.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.CallbackAdapter;
import unnamed.ViewCompat;
import unnamed.WindowInsetsInfo;

/**
 * Nothing collapses here and no title or scrim is drawn, unlike Material's.
 */
public class CollapsingToolbarLayout extends FrameLayout {
    public WindowInsetsInfo lastInsets;

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewCompat.setOnApplyWindowInsetsListener(this, new CallbackAdapter(11, this));
    }
}
