/*
 * Builds the UI result of a placed order by combining the network order response with values the
 * caller already knows, such as the diets, the promo code, the delivery cost and how the order was
 * paid.
 */
package pl.garrofen.feature.ordersummary

import java.math.BigDecimal
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult

class OrderSummaryOrderResultMapper {

    /**
     * The text fields wireData, cashData, email and phone fall back to empty strings. A missing
     * paymentOption becomes ONE_TIME_PAYMENT, so the UI always gets a payment option. All other
     * response fields, including onlineUrl, token and the Stripe keys, are copied as received. The
     * trailing caller arguments are copied unchanged.
     */
    fun mapFromNetwork(
        response: NetworkOrderResult,
        allPaidWithPoints: Boolean,
        isPaidWithSavedCard: Boolean,
        isAllPaidWithPromoCode: Boolean,
        diets: List<OrderDiet>,
        promoCode: String,
        deliveryCost: BigDecimal
    ): UiOrderResult = UiOrderResult(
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
