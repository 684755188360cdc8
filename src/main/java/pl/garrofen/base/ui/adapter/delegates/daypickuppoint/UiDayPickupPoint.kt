/*
 * Parcelable list item for one day's pickup point. It holds the name, city, address, note and
 * opening hours that DayPickupPointDelegate shows.
 */
package pl.garrofen.base.ui.adapter.delegates.daypickuppoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.list.BaseDelegateItem

@Parcelize
data class UiDayPickupPoint(
    override val id: Int,
    val pickupPointId: Long,
    val deliveryAreaId: Long,
    val deliveryAreaName: String,
    val openingHours: String,
    val note: String,
    val name: String,
    val city: String,
    val address: String
) : BaseDelegateItem, Parcelable
