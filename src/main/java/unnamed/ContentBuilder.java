/*
 * A builder whose setters take a link URI, flags and extras, and whose build method yields a
 * ContentPayload.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build();

    void setContentLinkUri(Uri uri);

    void setContentFlags(int flags);

    void setExtras(Bundle bundle);
}
