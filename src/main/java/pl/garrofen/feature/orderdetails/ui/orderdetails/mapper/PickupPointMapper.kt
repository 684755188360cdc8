/*
 * Converts pickup point data between the network model, the order-details model and the pickup
 * point selection and day list UI models. It does this through extension functions, so callers
 * bring this object's members into scope and call them on the source value. The nullable variants
 * turn a null receiver into null. The network variant also replaces missing text with empty
 * strings.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.mapper

import pl.garrofen.base.ui.adapter.delegates.daypickuppoint.UiDayPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsPickupPoint
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

object PickupPointMapper {

    /**
     * Returns null for a null receiver; otherwise copies the fields positionally and fixes the two
     * trailing boolean flags to true.
     */
    fun UiOrderDetailsPickupPoint?.mapToUiPickupPoint() = this?.let {
        UiPickupPoint(
            it.pickupPointId,
            it.deliveryAreaName,
            it.deliveryAreaId,
            it.openingHours,
            it.note,
            it.name,
            it.city,
            it.address,
            true,
            true
        )
    }

    /**
     * Unlike the order-details variant, nullable network text goes through orEmpty, so the UI
     * model gets empty strings instead of null; deliveryAreaId is passed unchanged.
     */
    fun NetworkPickupPoint?.mapToUiPickupPoint() = this?.let {
        UiPickupPoint(
            it.pickupPointId,
            it.deliveryAreaName.orEmpty(),
            it.deliveryAreaId,
            it.openingHours.orEmpty(),
            it.note.orEmpty(),
            it.name.orEmpty(),
            it.city.orEmpty(),
            it.address.orEmpty(),
            true,
            true
        )
    }

    /**
     * The receiver is non-null, so this always returns a model; its first argument is the constant
     * 0, not a value from the source.
     */
    fun UiPickupPoint.mapToUiOrderDetailsPickupPoint() = UiOrderDetailsPickupPoint(
        0,
        pickupPointId,
        deliveryAreaId,
        deliveryAreaName,
        openingHours,
        note,
        name,
        city,
        address
    )

    /**
     * The caller's index becomes the id, so index 2 gives id 2.
     */
    fun UiPickupPoint?.mapToUiDayPickupPoint(index: Int) = this?.let {
        UiDayPickupPoint(
            id = index,
            pickupPointId = it.pickupPointId,
            deliveryAreaId = it.deliveryAreaId,
            deliveryAreaName = it.deliveryAreaName,
            openingHours = it.openingHours,
            note = it.note,
            name = it.name,
            city = it.city,
            address = it.address,
        )
    }
}
