// Stand-in for RTEditor's RTEditText: an EditText that loads HTML into spans with setRichTextEditing and writes its
// spans back as HTML with getText (b, i, u, br and img tags); images become MediaSpans, kept in mOriginalMedia.
package com.onegravity.rteditor;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.onegravity.rteditor.spans.MediaSpan;

import java.util.HashSet;
import java.util.Set;

import unnamed.RTFormat;
import unnamed.RTManager;
import unnamed.RTMedia;
import unnamed.RTMediaImpl;

public class RTEditText extends EditText {
    public RTManager mListener;
    public final Set<RTMedia> mOriginalMedia = new HashSet<>();
    public final Set<RTMedia> mAddedMedia = new HashSet<>();

    public RTEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * useRTFormatting is ignored and html is always parsed as HTML, whereas RTEditor treats false
     * as plain text.
     */
    public void setRichTextEditing(boolean useRTFormatting, String html) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        for (ImageSpan image : text.getSpans(0, text.length(), ImageSpan.class)) {
            MediaSpan media = new MediaSpan(image.getDrawable(), new RTMediaImpl(image.getSource()));
            text.setSpan(media, text.getSpanStart(image), text.getSpanEnd(image), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.removeSpan(image);
            mOriginalMedia.add(media.getMedia());
        }
        setText(text);
    }

    /**
     * format is ignored and the result is always this HTML, unlike RTEditor, which converts to the
     * format given.
     */
    public String getText(RTFormat format) {
        Editable text = getText();
        StringBuilder html = new StringBuilder();
        String close = "";
        int runStyle = 0;
        for (int i = 0; i < text.length(); i++) {
            int style = 0;
            MediaSpan media = null;
            for (Object span : text.getSpans(i, i + 1, Object.class)) {
                if (text.getSpanStart(span) > i || text.getSpanEnd(span) <= i) {
                    continue;
                }
                if (span instanceof StyleSpan) {
                    style |= ((StyleSpan) span).getStyle() & Typeface.BOLD_ITALIC;
                } else if (span instanceof UnderlineSpan) {
                    style |= 4;
                } else if (span instanceof MediaSpan) {
                    media = (MediaSpan) span;
                }
            }
            if (i == 0 || style != runStyle) {
                html.append(close);
                html.append((style & 1) != 0 ? "<b>" : "").append((style & 2) != 0 ? "<i>" : "").append((style & 4) != 0 ? "<u>" : "");
                close = ((style & 4) != 0 ? "</u>" : "") + ((style & 2) != 0 ? "</i>" : "") + ((style & 1) != 0 ? "</b>" : "");
                runStyle = style;
            }
            char c = text.charAt(i);
            if (media != null) {
                html.append("<img src=\"").append(Html.escapeHtml(((RTMediaImpl) media.getMedia()).filePath)).append("\">");
            } else if (c == '\n') {
                html.append("<br>");
            } else if (c == ' ' && (i == 0 || text.charAt(i - 1) == ' ') || c == '\u00a0') {
                html.append("&nbsp;");
            } else {
                html.append(c == '<' ? "&lt;" : c == '>' ? "&gt;" : c == '&' ? "&amp;" : String.valueOf(c));
            }
        }
        return html.append(close).toString();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Only gaining focus is reported, whereas RTEditor passes losing focus to its listener as
        // well.
        if (mListener != null && focused) {
            mListener.onFocusChanged(this);
        }
    }
}
