// Stand-in for the Stripe SDK (not served in a usable version here): how a payment sheet ended.
package com.stripe.android.paymentsheet

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}
