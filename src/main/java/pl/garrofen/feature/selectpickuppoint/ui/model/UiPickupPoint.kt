/*
 * Holds one pickup point for display and is parcelable so it can pass through a Bundle. It is
 * hidden unless isVisible is set, and its list itemId defaults to pickupPointId.
 */
package pl.garrofen.feature.selectpickuppoint.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem

@Parcelize
data class UiPickupPoint(
    val pickupPointId: Long,
    val deliveryAreaName: String,
    val deliveryAreaId: Long,
    val openingHours: String,
    val note: String,
    val name: String,
    val city: String,
    val address: String,
    val isSelected: Boolean,
    val isVisible: Boolean = false,
    override val itemId: Long = pickupPointId
) : Parcelable, UiDeliveryMethodItem
