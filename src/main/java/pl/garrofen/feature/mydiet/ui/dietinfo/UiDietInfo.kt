/*
 * Immutable, parcelable snapshot of one ordered diet for display, with its dates and calorie
 * values already formatted as strings; @Parcelize generates the Parcelable code so it can travel
 * in a Bundle.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiDietInfo(
    val orderId: Long,
    val dietId: Long,
    val orderDietId: Long,
    val dietName: String,
    val dietVariant: String,
    val caloric: String,
    val startDateAsString: String,
    val endDateAsString: String,
    val dietImage: String?,
    val caloriesDisplayName: String,
    val dietOwnerName: String
) : Parcelable
