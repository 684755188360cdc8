/*
 * Parcelable UI model of one delivery and its order days, so it can be passed in Android bundles.
 */
package pl.garrofen.feature.chooseadiet.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * affectedDatesCount defaults to 0; DeliveryListEntryMapper never sets it.
 */
@Parcelize
data class DeliveryListEntry(
    val deliveryNumber: String,
    val deliveryDate: String,
    val deliveryDatesCount: Int,
    val menuDate: String,
    val orderDayId: Long,
    val deliveryOrderDays: List<DeliveryOrderDay>,
    val affectedDatesCount: Int = 0,
) : Parcelable
