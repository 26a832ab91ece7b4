/*
 * Something that can take a Typeface for its text.
 */
package unnamed;

import android.graphics.Typeface;

public interface TextStyleTarget {
    void applyTypeface(Typeface typeface);
}
