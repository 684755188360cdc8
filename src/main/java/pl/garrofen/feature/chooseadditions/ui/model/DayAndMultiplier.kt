/*
 * Pairs a day, kept as a string, with an integer multiplier.
 */
package pl.garrofen.feature.chooseadditions.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DayAndMultiplier(
    val dayAsString: String,
    val multiplier: Int
) : Parcelable
