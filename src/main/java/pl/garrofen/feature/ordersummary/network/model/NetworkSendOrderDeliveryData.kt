/*
 * Carries an order's delivery details as one immutable value: area, place, hour and region ids,
 * address parts, coordinates, a note and a DeliveryType.
 */
package pl.garrofen.feature.ordersummary.network.model

import pl.garrofen.feature.common.deliveryaddress.DeliveryType

/**
 * Only deliveryAreaId is required, and every other field may be null, so readers must handle
 * absent address parts and coordinates.
 */
data class NetworkSendOrderDeliveryData(
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long?,
    val deliveryHourId: Long?,
    val regionId: Long?,
    val apartmentNumber: String?,
    val buildingNumber: String?,
    val city: String?,
    val deliveryHours: String?,
    val floor: String?,
    val gateCode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val note: String?,
    val placeOfDelivery: DeliveryType?,
    val postcode: String?,
    val staircase: String?,
    val staircaseCode: String?,
    val street: String?,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?,
    val subLocality: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val addressLine4: String?,
    val country: String?
)
