/*
 * Wraps a list of delivery area records under one content field.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

data class NetworkDeliveryZonedAddressAreaList(
    val content: List<NetworkDeliveryZonedAddressArea>
)
