/*
 * Parcelable data holding the selected addition, the screen type that chooses info or edit mode,
 * and a nullable order diet id.
 */
package pl.garrofen.feature.chooseadditions.details.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType

@Parcelize
data class ChooseAdditionsDetailsFragmentArgs(
    val selectedItem: UiAddition,
    val chooseAdditionsDetailsScreenType: ChooseAdditionsDetailsScreenType,
    val orderDietId: Long?
) : Parcelable
