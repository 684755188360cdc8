/*
 * Plain data holder for one delivery area: its ids, name, nullable extra cost and delivery hours.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import java.math.BigDecimal

data class NetworkDeliveryArea(
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val name: String,
    val extraDeliveryCost: BigDecimal?,
    val hours: List<NetworkDeliveryHour>
)
