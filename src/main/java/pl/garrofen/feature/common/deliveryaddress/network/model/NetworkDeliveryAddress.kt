/*
 * Network shapes of the user's saved delivery addresses. NetworkDeliveryAddress holds the address
 * text, its delivery area, place, hour and optional region ids, the chosen delivery hours and day,
 * the place of delivery, the cost, which weekend days may be ordered and which payment methods are
 * available. NetworkDeliveryAddressList wraps a list of these addresses, and NetworkDeliveryHour
 * is one selectable hour slot.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import java.math.BigDecimal
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/** One of the user's saved delivery addresses. */
data class NetworkDeliveryAddress(
    val userAddressId: Long,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val regionId: Long?,
    val street: String?,
    val buildingNumber: String?,
    val apartmentNumber: String?,
    val postcode: String?,
    val city: String?,
    val country: String?,
    val staircase: String?,
    val floor: String?,
    val staircaseCode: String?,
    val gateCode: String?,
    val note: String?,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?,
    val subLocality: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val addressLine4: String?,
    val deliveryHours: String?,
    val deliveryHoursList: List<NetworkDeliveryHour>?,
    val deliveryDay: DeliveryDay?,
    val placeOfDelivery: DeliveryType?,
    val defaultAddress: Boolean,
    val deliveryCost: BigDecimal?,
    val orderForFridayAllowed: Boolean,
    val orderForSaturdayAllowed: Boolean,
    val orderForSundayAllowed: Boolean,
    val latitude: Double?,
    val longitude: Double?,
    val formattedAddress: String?,
    val wireTransferAvailable: Boolean,
    val cashAvailable: Boolean,
    val onlinePaymentsAvailable: Boolean,
)

/**
 * Wrapper around the addresses array of the list response.
 */
data class NetworkDeliveryAddressList(
    val addresses: List<NetworkDeliveryAddress>,
)

/**
 * One delivery hour slot, with its id and text; its deliveryDay may be missing.
 */
data class NetworkDeliveryHour(
    val deliveryHourId: Long,
    val deliveryHours: String,
    val deliveryDay: DeliveryDay?,
)

/**
 * Whether delivery cost is counted per delivery day or once per order.
 */
enum class DeliveryCostCalculationMethod { PER_DAY, PER_ORDER }
