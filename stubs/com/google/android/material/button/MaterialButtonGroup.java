// Stand-in for Material's MaterialButtonGroup: a horizontal LinearLayout.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaterialButtonGroup extends LinearLayout {
    public MaterialButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
