/*
 * Tells DiffUtil that two pickup points are the same row when their ids match, and unchanged only
 * when every data-class property is equal.
 */
package pl.garrofen.feature.selectpickuppoint.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

class PickupPointsItemDiffCallback : DiffUtil.ItemCallback<UiPickupPoint>() {

    override fun areItemsTheSame(
        oldItem: UiPickupPoint,
        newItem: UiPickupPoint
    ) = oldItem.pickupPointId == newItem.pickupPointId

    override fun areContentsTheSame(
        oldItem: UiPickupPoint,
        newItem: UiPickupPoint
    ) = oldItem == newItem
}
