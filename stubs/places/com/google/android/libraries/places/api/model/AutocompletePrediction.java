// Stand-in for the Places SDK (not served in a usable version here): one prediction, its primary text styled on request.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import androidx.annotation.Nullable;

public final class AutocompletePrediction {

    private final String primaryText;

    public AutocompletePrediction(String primaryText) {
        this.primaryText = primaryText;
    }

    public SpannableString getPrimaryText(@Nullable CharacterStyle matchStyle) {
        SpannableString text = new SpannableString(primaryText);
        // Styles the whole text, not just matches.
        if (matchStyle != null && !primaryText.isEmpty()) text.setSpan(matchStyle, 0, primaryText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
