package pl.garrofen.feature.common.deliveryaddress.network.model

/** Answer to an address edit: the first order day the new address applies to, if any. */
data class NetworkDeliveryAddressEditResponse(
    val orderDay: NetworkOrderDay?,
)
