// Stand-in for the Spanny library (not served here): a SpannableStringBuilder that appends text with its spans.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    public Spanny() {
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object... spans) {
        append(text, spans);
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        // An image span draws over the text it covers, so an empty piece with one gets a space to
        // carry it.
        boolean image = false;
        for (Object span : spans) image |= span instanceof ImageSpan;
        super.append(text.length() == 0 && image ? " " : text);
        // An empty piece without an image gets no span: an exclusive span may not be empty.
        if (length() > start) {
            for (Object span : spans) setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
