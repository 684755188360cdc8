/*
 * Immutable value holder for one delivery area record: numeric identifiers, coordinates, optional
 * address parts, delivery hours, weekend ordering flags, an optional cost and three optional
 * administrative area levels.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

/**
 * As a data class, its equality, hashCode and copy cover every field listed here.
 */
data class NetworkDeliveryZonedAddressArea(
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val companyId: Long,
    val regionId: Long,
    val code: String?,
    val latitude: Double,
    val longitude: Double,
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val postcode: String?,
    val formattedAddress: String?,
    val deliveryHours: List<NetworkDeliveryHour>,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean,
    val deliveryCost: Double?,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?
)
