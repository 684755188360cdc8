/*
 * Holds one delivery address as a request model: the delivery area, place and hour ids, the street
 * address and access details, the administrative and address-line parts, and optional coordinates.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.ordersummary.network.model.PlatformType

/**
 * Only regionId, placeOfDelivery, latitude and longitude may be null, so every text field needs
 * some string. The source field is the only var and the only one with a default
 * (PlatformType.ANDROID). Required parameters follow it, so it can be left out only when the call
 * uses named arguments.
 */
data class NetworkDeliveryAddressRequest(
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val regionId: Long?,
    val street: String,
    val buildingNumber: String,
    val apartmentNumber: String,
    val postcode: String,
    val city: String,
    val staircase: String,
    val floor: String,
    val staircaseCode: String,
    val gateCode: String,
    val deliveryHours: String,
    val placeOfDelivery: DeliveryType?,
    val note: String,
    var source: PlatformType = PlatformType.ANDROID,
    val administrativeAreaLevel1: String,
    val administrativeAreaLevel2: String,
    val administrativeAreaLevel3: String,
    val subLocality: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val country: String,
    val latitude: Double?,
    val longitude: Double?
)
