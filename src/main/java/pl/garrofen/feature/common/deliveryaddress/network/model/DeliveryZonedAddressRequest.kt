package pl.garrofen.feature.common.deliveryaddress.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

/** The typed address whose delivery area (zone) the backend looks up. */
data class DeliveryZonedAddressRequest(
    val street: String?,
    val buildingNumber: String?,
    val postcode: String?,
    val city: String?,
    val country: String?,
    val administrativeAreaLevel1: String?,
    val administrativeAreaLevel2: String?,
    val administrativeAreaLevel3: String?,
    val subLocality: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val addressLine3: String?,
    val addressLine4: String?,
    val source: PlatformType = PlatformType.ANDROID,
)
