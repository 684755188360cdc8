/*
 * Carries one delivery address as an immutable value: ids for its delivery area, place and hour,
 * street-level parts, access codes, a delivery type, free-form address lines and optional
 * coordinates.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.model

import pl.garrofen.feature.common.deliveryaddress.DeliveryType

/**
 * Only regionId, deliveryPlace, latitude and longitude may be null, so callers must pass a string
 * for every other text part, and copy() is the way to change a field.
 */
data class UiDeliveryAddressRequest(
    val id: Long,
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
    val deliveryTimes: String,
    val deliveryPlace: DeliveryType?,
    val additionalInformation: String,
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
