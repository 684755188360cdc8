/*
 * Holds an order's ids, user id and BigDecimal value plus three nullable strings (client secret,
 * Stripe public key, confirmation parameter) that callers must null-check.
 */
package pl.garrofen.feature.stripepayment.network.model

import java.math.BigDecimal

data class NetworkPaymentDetails(
    val orderId: Long,
    val companyOrderId: Long,
    val userId: Long,
    val orderValue: BigDecimal,
    val clientSecret: String?,
    val stripePublicKey: String?,
    val orderConfirmationParameter: String?
)
