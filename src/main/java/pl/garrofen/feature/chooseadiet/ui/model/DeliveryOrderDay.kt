/*
 * Parcelable UI model of one order day, with the same fields as NetworkDeliveryOrderDay.
 */
package pl.garrofen.feature.chooseadiet.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryOrderDay(
    val orderDayNumber: Int,
    val orderDayDate: String,
    val dayOfWeek: Int,
    val menuDate: String,
    val orderDayId: Long,
) : Parcelable
