/*
 * Carries an order result as one immutable value: two ids, the payment type and loyalty point
 * counts, plus nullable fields for the payment methods.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.PaymentType

/**
 * Equality, hashCode and copy cover all nineteen properties; only the ids, paymentType and both
 * loyalty counts are non-null, so callers must null-check the rest.
 */
data class NetworkOrderResult(
    val orderId: Long,
    val companyOrderId: Long,
    val wireData: String?,
    val cashData: String?,
    val onlineUrl: String?,
    val paymentType: PaymentType,
    val token: String?,
    val serviceId: String?,
    val acceptorId: String?,
    val environmentEnum: APEnvironmentEnum?,
    val price: BigDecimal?,
    val email: String?,
    val phone: String?,
    val paymentOperator: OnlinePaymentOperator?,
    val addedLoyaltyPoints: Int,
    val loyaltyPoints: Int,
    val paymentOption: OnlinePaymentOption?,
    val stripePublicKey: String?,
    val clientSecret: String?
)
