// Stand-in for the Stripe SDK (not served in a usable version here): holds the publishable key set by the app.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String key) {
        // Kept only in memory, unlike the SDK, which persists it.
        publishableKey = key;
    }
}
