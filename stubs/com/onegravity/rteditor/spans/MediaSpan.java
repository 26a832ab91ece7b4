// Stand-in for RTEditor's MediaSpan: an ImageSpan that knows the media it shows.
package com.onegravity.rteditor.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import unnamed.kl0;

public class MediaSpan extends ImageSpan {
    final kl0 media;

    public MediaSpan(Drawable drawable, kl0 media) {
        super(drawable);
        this.media = media;
    }

    public kl0 getMedia() {
        return media;
    }
}
