// Stand-in for the Spanny library (not served here): a SpannableStringBuilder that appends text with its spans.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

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
        super.append(text);
        // An empty piece gets no span: an exclusive span may not be empty.
        if (length() > start) {
            for (Object span : spans) setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
