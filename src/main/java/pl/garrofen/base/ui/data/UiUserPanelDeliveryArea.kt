/*
 * Describes one delivery area for the user panel: its id, name, cost calculation method and which
 * payment types it accepts.
 */
package pl.garrofen.base.ui.data

import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryCostCalculationMethod

data class UiUserPanelDeliveryArea(
    val deliveryAreaId: Long,
    val name: String,
    val deliveryCostCalculationMethod: DeliveryCostCalculationMethod,
    val wireTransferAvailable: Boolean,
    val cashAvailable: Boolean,
    val onlinePaymentsAvailable: Boolean
)
