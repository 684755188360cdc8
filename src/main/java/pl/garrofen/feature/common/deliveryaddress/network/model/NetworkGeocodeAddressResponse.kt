/*
 * Holds a geocoding result: coordinates plus address parts.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

/**
 * Every field is nullable, so latitude or longitude may be missing and needs a check before use.
 */
data class NetworkGeocodeAddressResponse(
    val latitude: Double?,
    val longitude: Double?,
    val city: String?,
    val street: String?,
    val streetNumber: String?,
    val postcode: String?,
    val formattedAddress: String?,
    val administrativeAreaLevelOne: String?,
    val administrativeAreaLevelTwo: String?,
    val administrativeAreaLevelThree: String?,
)
