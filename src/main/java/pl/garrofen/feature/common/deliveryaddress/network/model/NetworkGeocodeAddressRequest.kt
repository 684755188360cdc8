/*
 * Holds an address to geocode, split into nullable parts so any part may be left out.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

/**
 * Only source is a var; it defaults to ANDROID when not passed.
 */
data class NetworkGeocodeAddressRequest(
    val street: String?,
    val buildingNumber: String?,
    val apartmentNumber: String?,
    val postcode: String?,
    val city: String?,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?,
    val subLocality: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val addressLine4: String?,
    val country: String?,
    var source: PlatformType = PlatformType.ANDROID,
)
