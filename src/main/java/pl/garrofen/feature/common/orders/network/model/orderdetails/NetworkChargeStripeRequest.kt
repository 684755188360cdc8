/*
 * Request body carrying a payment method id and the total price to charge.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

data class NetworkChargeStripeRequest(
    val paymentMethodId: String,
    val totalPrice: Double
)
