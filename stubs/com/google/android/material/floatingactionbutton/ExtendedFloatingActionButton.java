// Stand-in for Material's ExtendedFloatingActionButton: a Button whose performMotion(int) extends (0), shrinks (1) to
// the size that CallbackAdapter gives as its SizeSpec, shows (2) or hides (3) it.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

import unnamed.CallbackAdapter;
import unnamed.SizeSpec;

public class ExtendedFloatingActionButton extends Button {
    public final SizeSpec shrunkSize = new CallbackAdapter(0, this);
    public CharSequence extendedText;

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCollapsedSize() {
        // Always 56dp here, whereas Material derives it from the icon size and padding unless
        // collapsedSize is set.
        return Math.round(56 * getResources().getDisplayMetrics().density);
    }

    public int getCollapsedPadding() {
        return (getCollapsedSize() - Math.round(24 * getResources().getDisplayMetrics().density)) / 2;
    }

    /**
     * Each motion applies at once, whereas Material animates extending, shrinking, showing and
     * hiding.
     */
    public void performMotion(int motion) {
        if (motion >= 2) {
            setVisibility(motion == 2 ? VISIBLE : GONE);
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (motion == 0) {
            if (extendedText != null) {
                setText(extendedText);
            }
            extendedText = null;
            params.width = params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            if (extendedText == null) {
                extendedText = getText();
            }
            setText(extendedText.subSequence(0, Math.min(1, extendedText.length())));
            ViewGroup.LayoutParams size = shrunkSize.getLayoutParams();
            params.width = size.width;
            params.height = size.height;
            setPaddingRelative(shrunkSize.getPaddingStart(), 0, shrunkSize.getPaddingEnd(), 0);
        }
        setLayoutParams(params);
    }
}
