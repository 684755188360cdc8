/*
 * Groups an order summary request into one data class: payment flags, prices, address or pickup
 * point, diets, promo code, points usage, date range as strings, and delivery method.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption

/**
 * Only source has a default, so callers can omit it and get PlatformType.ANDROID; every other
 * value, including the nullable ones, must be passed explicitly.
 */
data class NetworkOrderSummaryRequest(

	var onlinePayment: Boolean,
	var cashPayment: Boolean,
	var wirePayment: Boolean,
	var totalPrice: BigDecimal,
	var discountedPrice: BigDecimal,
	var userAddressId: Long?,
	var diets: List<NetworkDiet>,
	var promoCode: String?,
	var promoCodePrice: BigDecimal?,
	val testOrder: Boolean,
	val payByPoints: Boolean,
	var amountPaidWithPoints: BigDecimal?,
	var source: PlatformType = PlatformType.ANDROID,
	var numberOfDays: Long,
	var fromDateAsString: String,
	var toDateAsString: String,
	var email: String?,
	var refundableDepositIds: List<Long>,
	var recurringOrder: Boolean,
	var paymentMethodId: String,
	val paymentOption: OnlinePaymentOption,
	val pickupPointId: Long?,
	val deliveryMethod: DeliveryMethod
)
