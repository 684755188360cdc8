/*
 * Converts a network delivery-area place into its UI form and returns null when the place has no
 * id. A missing name or missing hours become empty, and the extra delivery cost is passed through
 * as it is.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.base.ui.data.UiUserPanelDeliveryAreaPlace
import pl.garrofen.feature.common.company.model.NetworkDeliveryAreaPlace
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAreaPlaceMapper @Inject constructor() :
    NetworkMapper<NetworkDeliveryAreaPlace, UiUserPanelDeliveryAreaPlace?> {

    override fun mapFromNetwork(response: NetworkDeliveryAreaPlace) =
        response.deliveryAreaPlaceId?.let { placeId ->
            UiUserPanelDeliveryAreaPlace(
                deliveryAreaPlaceId = placeId,
                name = response.name.orEmpty(),
                extraDeliveryCost = response.extraDeliveryCost,
                hours = response.hours.orEmpty()
            )
        }
}
