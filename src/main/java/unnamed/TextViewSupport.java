/*
 * TextStyleTarget that applies a typeface directly to the wrapped TextView, replacing the one it
 * had.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextViewSupport implements TextStyleTarget {
    public final TextView view;

    public TextViewSupport(TextView view) {
        this.view = view;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
