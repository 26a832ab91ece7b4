// Stand-in for RTEditor's MediaSpan: an ImageSpan that knows the media it shows.
package com.onegravity.rteditor.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import unnamed.RTMedia;

public class MediaSpan extends ImageSpan {
    final RTMedia media;

    public MediaSpan(Drawable drawable, RTMedia media) {
        super(drawable);
        this.media = media;
    }

    public RTMedia getMedia() {
        return media;
    }
}
