/*
 * Holds one delivery area for the UI: its ids, coordinates, optional address parts, delivery
 * hours, weekend ordering flags and delivery cost.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model

import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

/**
 * As a data class, equality and copy cover every property, so two areas that differ only in their
 * delivery hours lists are unequal.
 */
data class UiDeliveryZonedAddressArea(
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val companyId: Long,
    val regionId: Long,
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val postcode: String?,
    val formattedAddress: String?,
    val deliveryHours: List<UiDeliveryHour>,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean,
    val deliveryCost: Double,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?,
)
