// Stand-in for Material's MaterialButton: a Button that is checkable when android:checkable says so; a click
// toggles it and tells the listeners in onCheckedChangeListeners, while setChecked only shows the state.
package com.google.android.material.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.LinkedHashSet;

public class MaterialButton extends Button {
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MaterialButton button, boolean isChecked);
    }

    public final LinkedHashSet<OnCheckedChangeListener> onCheckedChangeListeners = new LinkedHashSet<>();
    public final boolean checkable;
    public boolean checked;

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.checkable});
        checkable = a.getBoolean(0, false);
        a.recycle();
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    @Override
    public boolean performClick() {
        // This toggles even when the button is disabled, whereas Material's toggles on click only
        // while enabled.
        if (checkable) {
            setChecked(!checked);
            for (OnCheckedChangeListener listener : onCheckedChangeListeners) {
                listener.onCheckedChanged(this, checked);
            }
        }
        return super.performClick();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        return checked ? mergeDrawableStates(state, new int[]{android.R.attr.state_checked}) : state;
    }
}
