/*
 * Holds one delivery address for repeating an order. Alongside it are the delivery cost, the
 * allowed weekend days, the delivery area and hour ids, and the formatted address.
 */
package pl.garrofen.feature.order.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/**
 * Data class equality covers every field. deliveryCost compares with BigDecimal.equals, so 5.0 and
 * 5.00 differ. deliveryHoursList stays nullable in its network form, and placeOfDelivery and
 * deliveryDay may be null.
 */
data class UiRepeatOrderDeliveryAddress(
    val apartmentNumber: String,
    val buildingNumber: String,
    val city: String,
    val country: String,
    val defaultAddress: Boolean,
    val deliveryHours: String,
    val floor: String,
    val gateCode: String,
    val note: String,
    val placeOfDelivery: DeliveryType?,
    val postcode: String,
    val staircase: String,
    val staircaseCode: String,
    val street: String,
    val userAddressId: Long,
    val deliveryCost: BigDecimal,
    val orderForFridayAllowed: Boolean,
    val orderForSaturdayAllowed: Boolean,
    val orderForSundayAllowed: Boolean,
    val deliveryDay: DeliveryDay?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val deliveryHoursList: List<NetworkDeliveryHour>?,
    val administrativeAreaLevel1: String,
    val administrativeAreaLevel2: String,
    val administrativeAreaLevel3: String,
    val subLocality: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val formattedAddress: String
)
