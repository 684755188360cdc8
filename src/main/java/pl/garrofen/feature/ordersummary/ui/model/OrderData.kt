/*
 * Holds an order's summary: which payment kinds apply, total and discounted prices, promo-code and
 * points payment, chosen diets and delivery.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

/**
 * Payment flags, prices, address, diets, promo code and points amount are var, so they can change
 * on an existing instance; data-class equals, hashCode and copy cover every field.
 */
data class OrderData(
    var onlinePayment: Boolean,
    var cashPayment: Boolean,
    var wirePayment: Boolean,
    var totalPrice: BigDecimal,
    var discountedPrice: BigDecimal,
    var userAddressId: Long?,
    var diets: List<OrderDiet>,
    var promoCode: String?,
    var promoCodePrice: BigDecimal?,
    val isAllPaidWithPromoCode: Boolean,
    var testOrder: Boolean,
    val payByPoints: Boolean,
    val isAllPaidWithPoints: Boolean,
    var amountPaidWithPoints: BigDecimal?,
    val email: String?,
    val orderRefundableDepositIds: List<Long>?,
    val recurringOrder: Boolean,
    val paymentMethodId: String,
    val paymentOption: OnlinePaymentOption,
    val isPaidWithSavedCard: Boolean,
    val deliveryCost: BigDecimal,
    val deliveryMethod: DeliveryMethod,
    val pickupPointId: Long?,
)
