/*
 * Pairs a payment method id with a card string; it is not a summary item.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiStripePaymentCard(
    val paymentMethodId: String,
    val paymentCard: String,
)
