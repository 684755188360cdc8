/*
 * A delivery hour slot with id, hours text and optional day, parcelable for Android.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDeliveryHour(
    val deliveryHourId: Long,
    val deliveryHours: String,
    val deliveryDay: DeliveryDay?,
) : Parcelable
