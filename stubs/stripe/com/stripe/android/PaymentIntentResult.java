// Stand-in for the Stripe SDK (not served in a usable version here): the outcome of a payment's next action.
package com.stripe.android;

import com.stripe.android.model.StripeIntent;

public final class PaymentIntentResult {

    private final StripeIntent intent;

    PaymentIntentResult(StripeIntent intent) {
        this.intent = intent;
    }

    public StripeIntent getIntent() {
        return intent;
    }
}
