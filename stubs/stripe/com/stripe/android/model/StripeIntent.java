// Stand-in for the Stripe SDK (not served in a usable version here): a payment intent as far as its status.
package com.stripe.android.model;

public interface StripeIntent {

    Status getStatus();

    /**
     * Far fewer statuses than the SDK's.
     */
    enum Status { Canceled, Succeeded }
}
