/*
 * Maps one delivery hour from the network into its UI form by copying its id, hours and day
 * unchanged; DeliveryAreasResponseMapper calls it once for each hour of each area.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryHourResponseMapper @Inject constructor() :
    NetworkMapper<NetworkDeliveryHour, UiDeliveryHour> {
    override fun mapFromNetwork(response: NetworkDeliveryHour): UiDeliveryHour {
        return UiDeliveryHour(
            deliveryHourId = response.deliveryHourId,
            deliveryHours = response.deliveryHours,
            deliveryDay = response.deliveryDay
        )
    }
}
