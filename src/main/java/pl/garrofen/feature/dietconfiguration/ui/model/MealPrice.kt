/*
 * Pairs a meal's id and name with its regular and pickup prices.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal

data class MealPrice(
    val mealId: Long,
    val mealName: String,
    val price: BigDecimal,
    val pickupPrice: BigDecimal,
)
