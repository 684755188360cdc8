/*
 * Pairs a diet owner with whether it is the chosen one, and is Parcelable for Bundles.
 */
package pl.garrofen.feature.selectdietowner.ui.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

@Parcelize
data class UiSelectableDietOwner(
    val dietOwner: UiDietOwner,
    val isSelected: Boolean
) : Parcelable
