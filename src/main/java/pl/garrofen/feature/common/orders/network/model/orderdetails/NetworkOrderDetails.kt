/*
 * Holds the full details of one order as an immutable value: address parts, delivery and pickup
 * choices, diets, prices and discounts, order and payment states, and dates kept as unparsed
 * strings. It has no behaviour of its own.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.OrderState
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, including the
 * nested user address, diets and pickup point. Money amounts use BigDecimal, while discountPercent
 * is a Double. Nullable fields such as discountAmount, deliveryMethod, pickupPoint or the address
 * parts may be absent, so callers must handle null. Dates are plain strings, so any parsing or
 * comparison of them happens outside this class.
 */
data class NetworkOrderDetails(
    val apartmentNumber: String?,
    val beginDateAsString: String,
    val buildingNumber: String?,
    val city: String?,
    val country: String?,
    val daysBlockedForAddressChange: Int,
    val daysBlockedForDeliveryCancel: Int,
    val daysExcludedAsStrings: List<String>?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryCost: BigDecimal,
    val deliveryDay: DeliveryDay,
    val deliveryHourId: Long,
    val deliveryHours: String?,
    val diets: List<NetworkDiet>,
    val discountAmount: BigDecimal?,
    val discountPercent: Double?,
    val discountedPrice: BigDecimal,
    val endDateAsString: String,
    val floor: String?,
    val gateCode: String?,
    val note: String?,
    val numberOfDays: Int,
    val orderDateAsString: String,
    val orderId: Long,
    val orderState: OrderState,
    val paymentState: PaymentState,
    val placeOfDelivery: DeliveryType?,
    val postcode: String?,
    val price: BigDecimal,
    val promoCode: String?,
    val staircase: String?,
    val staircaseCode: String?,
    val street: String?,
    val userAddress: NetworkUserAddress,
    val userAddressId: Long,
    val firstAvailableDateForAddressChange: String,
    val firstAvailableDateForDeliveryCancel: String,
    val deliveryMethod: DeliveryMethod?,
    val pickupPoint: UiPickupPoint?
)
