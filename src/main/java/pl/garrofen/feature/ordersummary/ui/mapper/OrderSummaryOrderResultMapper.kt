/*
 * Builds the UI order result after an order is placed. It merges the server's order response with
 * payment and order details that the caller already holds. The caller supplies the diets, promo
 * code, delivery cost and whether the order was paid with points, a saved card or a promo code.
 */
package pl.garrofen.feature.ordersummary.ui.mapper

import java.math.BigDecimal

import javax.inject.Inject

import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult

class OrderSummaryOrderResultMapper @Inject constructor() {

    /**
     * Most fields come straight from the response. The caller's flags, diets, promo code and
     * delivery cost are copied in as given. A missing paymentOption falls back to
     * ONE_TIME_PAYMENT. Missing wireData, cashData, email and phone become empty strings.
     */
    fun mapFromNetwork(
        response: NetworkOrderResult,
        allPaidWithPoints: Boolean,
        isPaidWithSavedCard: Boolean,
        isAllPaidWithPromoCode: Boolean,
        diets: List<OrderDiet>,
        promoCode: String,
        deliveryCost: BigDecimal,
        firstName: String,
        lastName: String,
        createUser: Boolean,
        password: String?
    ) = UiOrderResult(
        orderId = response.orderId,
        companyOrderId = response.companyOrderId,
        wireData = response.wireData.orEmpty(),
        cashData = response.cashData.orEmpty(),
        onlineUrl = response.onlineUrl,
        paymentType = response.paymentType,
        token = response.token,
        serviceId = response.serviceId,
        acceptorId = response.acceptorId,
        environmentEnum = response.environmentEnum,
        price = response.price,
        email = response.email.orEmpty(),
        phone = response.phone.orEmpty(),
        paymentOperator = response.paymentOperator,
        addedLoyaltyPoints = response.addedLoyaltyPoints,
        loyaltyPoints = response.loyaltyPoints,
        allPaidWithPoints = allPaidWithPoints,
        paymentOption = response.paymentOption ?: OnlinePaymentOption.ONE_TIME_PAYMENT,
        isPaidWithSavedCard = isPaidWithSavedCard,
        isAllPaidWithPromoCode = isAllPaidWithPromoCode,
        stripePublicKey = response.stripePublicKey,
        clientSecret = response.clientSecret,
        diets = diets,
        promoCode = promoCode,
        deliveryCost = deliveryCost
    )
}
