/*
 * Maps network pickup points one to one into UI models, keeping their order. An empty response
 * gives an empty list. Null text fields become empty strings through orEmpty, while ids are copied
 * unchanged. Every point starts unselected and visible, so selection and visibility must be set
 * after mapping.
 */
package pl.garrofen.feature.selectpickuppoint.network.mapper

import javax.inject.Inject
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.utils.mapper.NetworkMapper

class PickupPointsResponseMapper @Inject constructor() :
    NetworkMapper<List<NetworkPickupPoint>, List<UiPickupPoint>> {

    override fun mapFromNetwork(
        response: List<NetworkPickupPoint>
    ): List<UiPickupPoint> = response.map {
        UiPickupPoint(
            pickupPointId = it.pickupPointId,
            deliveryAreaName = it.deliveryAreaName.orEmpty(),
            deliveryAreaId = it.deliveryAreaId,
            openingHours = it.openingHours.orEmpty(),
            note = it.note.orEmpty(),
            name = it.name.orEmpty(),
            city = it.city.orEmpty(),
            address = it.address.orEmpty(),
            isSelected = false,
            isVisible = true
        )
    }
}
