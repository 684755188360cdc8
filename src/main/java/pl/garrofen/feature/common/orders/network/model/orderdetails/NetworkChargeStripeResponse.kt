/*
 * Response holding a public key and a client secret, either of which may be null.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

data class NetworkChargeStripeResponse(
    val stripePublicKey: String?,
    val clientSecret: String?
)
