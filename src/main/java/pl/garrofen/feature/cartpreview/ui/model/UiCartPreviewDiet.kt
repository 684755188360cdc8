/*
 * Holds what one cart preview row shows: names, chosen meals, price and menu type.
 */
package pl.garrofen.feature.cartpreview.ui.model

import java.math.BigDecimal

data class UiCartPreviewDiet(
    val dietName: String,
    val dietVariantName: String,
    val caloricVariantName: String,
    val selectedMeals: String,
    val dietPrice: BigDecimal,
    val numberOfDays: Long,
    val mealsSelectionEnabled: Boolean,
    val menuType: String?
)
