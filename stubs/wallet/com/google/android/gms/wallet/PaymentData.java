// Stand-in for play-services-wallet's PaymentData (not served here): Google Pay is a billing service, so there is
// payment data only where a test put its JSON in the result intent under EXTRA_PAYMENT_DATA.
package com.google.android.gms.wallet;

import android.content.Intent;

import androidx.annotation.Nullable;

public final class PaymentData {

    public static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    @Nullable
    public static PaymentData getFromIntent(Intent data) {
        String json = data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }
}
