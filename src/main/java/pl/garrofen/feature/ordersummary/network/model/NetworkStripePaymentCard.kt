/*
 * Holds a Stripe payment method id and card text, both nullable.
 */
package pl.garrofen.feature.ordersummary.network.model

data class NetworkStripePaymentCard(
    val paymentMethodId: String?,
    val paymentCard: String?,
)
