/*
 * Turns a delivery area into one UI row per place, copying the area id onto every row and
 * converting each place's hours through the injected hour mapper.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper

import pl.garrofen.base.ui.data.UiUserPanelDeliveryArea
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea
import javax.inject.Inject

class DeliveryAreaPlacesMapper @Inject constructor(
    private val deliveryHourResponseMapper: DeliveryHourResponseMapper
) {
    fun mapToUiDeliveryArea(deliveryArea: UiUserPanelDeliveryArea): List<UiDeliveryArea> {
        // Null places give an empty list rather than null.
        return deliveryArea.places?.map { place ->
            UiDeliveryArea(
                deliveryArea.deliveryAreaId,
                place.deliveryAreaPlaceId,
                place.name,
                place.extraDeliveryCost,
                place.hours.map(deliveryHourResponseMapper::mapFromNetwork)
            )
        } ?: listOf()
    }
}
