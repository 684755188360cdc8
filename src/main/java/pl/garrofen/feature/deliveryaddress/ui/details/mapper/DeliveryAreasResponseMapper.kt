/*
 * Converts the delivery-area list response into UI delivery areas, each carrying its own delivery
 * hours. Every area's hours are mapped through the injected DeliveryHourResponseMapper, and the
 * area's ids, name and extra cost are copied unchanged.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaList
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAreasResponseMapper @Inject constructor(
    private val deliveryHourResponseMapper: DeliveryHourResponseMapper
) : NetworkMapper<NetworkDeliveryAreaList, List<UiDeliveryArea>> {
    override fun mapFromNetwork(response: NetworkDeliveryAreaList): List<UiDeliveryArea> {
        // Order follows response.content, and an empty content gives an empty list. An area with
        // no hours gets an empty deliveryHourList.
        return response.content.map { item ->
            val deliveryHours: List<UiDeliveryHour> = item.hours.map {
                deliveryHourResponseMapper.mapFromNetwork(it)
            }
            UiDeliveryArea(
                deliveryAreaId = item.deliveryAreaId,
                deliveryAreaPlaceId = item.deliveryAreaPlaceId,
                name = item.name,
                extraDeliveryCost = item.extraDeliveryCost,
                deliveryHourList = deliveryHours
            )
        }
    }
}
