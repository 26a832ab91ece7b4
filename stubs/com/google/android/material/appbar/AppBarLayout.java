// Stand-in for Material's AppBarLayout: a vertical LinearLayout that keeps the window insets that CallbackAdapter applies.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.CallbackAdapter;
import unnamed.ViewCompat;
import unnamed.WindowInsetsInfo;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsInfo lastInsets;
    /**
     * This class never draws it, whereas Material's AppBarLayout draws it over the status bar
     * area.
     */
    public Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ViewCompat.setOnApplyWindowInsetsListener(this, new CallbackAdapter(6, this));
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getInsetTop() : 0;
    }
}
