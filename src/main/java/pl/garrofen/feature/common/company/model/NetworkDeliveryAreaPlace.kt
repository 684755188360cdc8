/*
 * Holds one delivery area place as received, with every field nullable, including its extra cost
 * and hours list.
 */
package pl.garrofen.feature.common.company.model

import java.math.BigDecimal
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour

public data class NetworkDeliveryAreaPlace(
    public val deliveryAreaPlaceId: Long?,
    public val name: String?,
    public val extraDeliveryCost: BigDecimal?,
    public val hours: List<NetworkDeliveryHour>?
)
