/*
 * A Parcelable UI value describing one selectable diet.
 */
package pl.garrofen.feature.order.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import pl.garrofen.feature.common.image.Image

@Parcelize
data class UiChooseADiet(
    val dietId: Long,
    val name: String,
    val image: @RawValue Image?,
    val description: String,
    val price: String,
    val expanded: Boolean,
    val menuType: String?
) : Parcelable
