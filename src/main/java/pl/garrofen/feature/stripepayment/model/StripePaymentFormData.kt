/*
 * Holds what a Stripe PaymentSheet form needs: the client secret, country and currency codes,
 * company name, contact details and an optional Google Pay environment.
 */
package pl.garrofen.feature.stripepayment.model

import com.stripe.android.paymentsheet.PaymentSheet

data class StripePaymentFormData(
    val clientSecret: String,
    val countryCode: String,
    val currencyCode: String,
    val companyName: String,
    val email: String,
    val name: String,
    val phone: String,
    val environment: PaymentSheet.GooglePayConfiguration.Environment?
)
