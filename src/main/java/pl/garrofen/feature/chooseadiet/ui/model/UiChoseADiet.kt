/*
 * Parcelable UI model of one diet choice, so it can travel in a Bundle.
 */
package pl.garrofen.feature.chooseadiet.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UiChoseADiet(
    val dietId: Long,
    val name: String,
    val image: String?,
    val squareSizes: List<String>?,
    val description: String?,
    val isMenuButtonVisible: Boolean,
    val price: String?
) : Parcelable
