/*
 * Accepts an activity at construction but keeps no state and has no behaviour.
 */
package unnamed;

import android.app.Activity;
public final class RTProxyImpl {
    public RTProxyImpl(Activity activity) {
    }
}
