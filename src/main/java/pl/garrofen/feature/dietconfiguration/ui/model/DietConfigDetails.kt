package pl.garrofen.feature.dietconfiguration.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * What the diet details dialog shows for the current configuration; priceInRange is the discounted
 * price per day, pricePerDay the normal one.
 */
@Parcelize
data class DietConfigDetails(
    val dietId: Long?,
    val dietVariantId: Long?,
    val dietName: String,
    val dietDescription: String,
    val dietVariantName: String,
    val selectedMeals: List<String>,
    val selectedCaloricValue: String,
    val discountedPrice: BigDecimal,
    val priceInRange: BigDecimal,
    val normalPrice: BigDecimal,
    val pricePerDay: BigDecimal,
    val numberOfDays: Int,
    val fromDate: String,
    val toDate: String,
    val additionsPrice: BigDecimal,
    val loyaltyPoints: Int,
    val dietImage: String,
    val mealsSelectionEnabled: Boolean,
) : Parcelable
