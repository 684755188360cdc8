/*
 * Converts a network delivery area into its UI model. It copies the ids, name and extra cost
 * unchanged and maps each entry of hours through the injected DeliveryHourResponseMapper.
 */
package pl.garrofen.feature.deliveryaddress.mapper

import javax.inject.Inject

import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryHourResponseMapper
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAreaMapper @Inject constructor(
    private val deliveryHourResponseMapper: DeliveryHourResponseMapper
) : NetworkMapper<NetworkDeliveryArea, UiDeliveryArea> {
    /**
     * hours has no null fallback here, and deliveryHourList keeps the order of hours.
     */
    override fun mapFromNetwork(response: NetworkDeliveryArea) = with(response) {
        UiDeliveryArea(
            deliveryAreaId = deliveryAreaId,
            deliveryAreaPlaceId = deliveryAreaPlaceId,
            name = name,
            extraDeliveryCost = extraDeliveryCost,
            deliveryHourList = hours.map { deliveryHourResponseMapper.mapFromNetwork(it) }
        )
    }
}
