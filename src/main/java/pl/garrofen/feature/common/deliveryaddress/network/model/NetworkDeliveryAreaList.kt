/*
 * Wraps a list of delivery areas in a single content field.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

data class NetworkDeliveryAreaList(
    val content: List<NetworkDeliveryArea>
)
