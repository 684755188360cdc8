/*
 * Describes one delivery area: its id, its name, how its delivery cost is calculated, and which of
 * three payment kinds it accepts.
 */
package pl.garrofen.feature.common.company.model

import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryCostCalculationMethod

data class NetworkUserPanelDeliveryArea(
    val deliveryAreaId: Long,
    val name: String,
    val deliveryCostCalculationMethod: DeliveryCostCalculationMethod,
    val wireTransferAvailable: Boolean,
    val cashAvailable: Boolean,
    val onlinePaymentsAvailable: Boolean
)
