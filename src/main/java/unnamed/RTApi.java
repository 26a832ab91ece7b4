/*
 * Takes a context, a proxy and a media factory but keeps none of them.
 */
package unnamed;

import android.content.Context;
public final class RTApi {
    public RTApi(Context context, RTProxyImpl activity, RTMediaFactoryImpl media) {
    }
}
