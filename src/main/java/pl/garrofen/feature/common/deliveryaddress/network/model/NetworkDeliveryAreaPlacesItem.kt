/*
 * Links one place to its delivery area by id, with a name, nullable extra cost and nullable
 * administrativeAreaLevels text.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

import java.math.BigDecimal

data class NetworkDeliveryAreaPlacesItem(
    val deliveryAreaPlaceId: Long,
    val deliveryAreaId: Long,
    val name: String,
    val extraDeliveryCost: BigDecimal?,
    val administrativeAreaLevels: String?
)
