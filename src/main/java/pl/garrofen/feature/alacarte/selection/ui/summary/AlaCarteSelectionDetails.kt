package pl.garrofen.feature.alacarte.selection.ui.summary

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * What the à la carte summary overlay shows for the current selection.
 */
@Parcelize
data class AlaCarteSelectionDetails(
    val dietId: Long,
    val dietName: String,
    val dietDescription: String,
    val totalPrice: BigDecimal,
    val loyaltyPoints: Int,
    val dietImage: String,
    val pricePerPackage: BigDecimal,
    val packageSize: Int,
) : Parcelable
