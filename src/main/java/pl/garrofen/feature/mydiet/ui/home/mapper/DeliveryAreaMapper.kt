/*
 * Converts a user-panel delivery area from the network model into its UI model by copying the id,
 * name, cost calculation method and three payment flags one to one, with no defaults or checks, so
 * every value, null or not, passes straight through.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiUserPanelDeliveryArea
import pl.garrofen.feature.common.company.model.NetworkUserPanelDeliveryArea
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAreaMapper @Inject constructor() : NetworkMapper<NetworkUserPanelDeliveryArea, UiUserPanelDeliveryArea> {
    override fun mapFromNetwork(response: NetworkUserPanelDeliveryArea) = UiUserPanelDeliveryArea(
        deliveryAreaId = response.deliveryAreaId,
        name = response.name,
        deliveryCostCalculationMethod = response.deliveryCostCalculationMethod,
        wireTransferAvailable = response.wireTransferAvailable,
        cashAvailable = response.cashAvailable,
        onlinePaymentsAvailable = response.onlinePaymentsAvailable
    )
}
