package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType
import pl.garrofen.feature.common.company.model.UiImage

/**
 * An addition offered on one à la carte day, with how many the user picked (at most maxCount).
 */
@Parcelize
data class UiAlaCarteAddition(
    val additionId: Long,
    val name: String,
    val description: String?,
    val image: UiImage?,
    val price: BigDecimal,
    val type: AdditionType,
    val maxQuantity: Int?,
    val availableOnMonday: Boolean?,
    val availableOnTuesday: Boolean?,
    val availableOnWednesday: Boolean?,
    val availableOnThursday: Boolean?,
    val availableOnFriday: Boolean?,
    val availableOnSaturday: Boolean?,
    val availableOnSunday: Boolean?,
    val selectedCount: Int,
    val maxCount: Int,
    val tabData: AlaCarteTabData,
    val formattedPrice: String,
) : Parcelable
