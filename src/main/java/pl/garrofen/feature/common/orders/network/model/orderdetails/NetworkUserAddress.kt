package pl.garrofen.feature.common.orders.network.model.orderdetails

import java.math.BigDecimal
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/** The saved address an order is delivered to. */
data class NetworkUserAddress(
    val userAddressId: Long,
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
    val placeOfDelivery: DeliveryType?,
    val defaultAddress: Boolean?,
    val deliveryCost: BigDecimal,
    val orderForFridayAllowed: Boolean,
    val orderForSaturdayAllowed: Boolean,
    val orderForSundayAllowed: Boolean,
    val deliveryDay: DeliveryDay?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val regionId: Long?,
    val latitude: Double?,
    val longitude: Double?,
    val formattedAddress: String?,
)
