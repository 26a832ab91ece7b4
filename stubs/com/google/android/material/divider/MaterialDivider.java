// Stand-in for Material's MaterialDivider: a plain View drawn by its background.
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Divider thickness and color attributes are ignored here.
 */
public class MaterialDivider extends View {
    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
