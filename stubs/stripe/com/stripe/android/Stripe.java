// Stand-in for the Stripe SDK (not served in a usable version here), a billing service: there is no card
// authentication here, so the next action of a payment ends at once with status Canceled, unless a test set
// nextPaymentStatus for the next payment beforehand.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.stripe.android.model.StripeIntent;

public class Stripe {

    public static final int PAYMENT_REQUEST_CODE = 50000;
    private static final String EXTRA_STATUS = "com.stripe.android.status";

    /** The status the next payment's action ends with; tests may set it, it is reset after use. */
    public static StripeIntent.Status nextPaymentStatus = StripeIntent.Status.Canceled;

    /**
     * Key ignored; the SDK sends it with every API call.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /** Runs the action the payment needs and hands the outcome to the fragment's onActivityResult. */
    @SuppressWarnings("deprecation")
    public void handleNextActionForPayment(Fragment fragment, String clientSecret) {
        Intent data = new Intent().putExtra(EXTRA_STATUS, nextPaymentStatus.name());
        nextPaymentStatus = StripeIntent.Status.Canceled;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(PAYMENT_REQUEST_CODE, Activity.RESULT_OK, data);
        });
    }

    /** Answers false for results that are not a payment's; otherwise reports the payment intent's status. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || data == null || !data.hasExtra(EXTRA_STATUS)) return false;
        StripeIntent.Status status = StripeIntent.Status.valueOf(data.getStringExtra(EXTRA_STATUS));
        // No API fetch, unlike the SDK.
        callback.onSuccess(new PaymentIntentResult(() -> status));
        return true;
    }
}
