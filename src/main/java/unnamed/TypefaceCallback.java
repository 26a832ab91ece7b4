/*
 * Receives a Typeface to apply immediately to its target.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void setTypefaceNow(Typeface typeface);
}
