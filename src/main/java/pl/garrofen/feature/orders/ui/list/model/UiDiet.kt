/*
 * Immutable display model for one diet line of an order, holding its order and diet ids,
 * preformatted text, per-day price and variant meals.
 */
package pl.garrofen.feature.orders.ui.list.model

import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal

/**
 * Unlike UiOrders, numberOfDays here is a String, and data-class equality also compares the meal
 * list.
 */
data class UiDiet(
    val orderId: Long,
    val dietId: Long,
    val name: String,
    val dietVariant: String,
    val calories: String,
    val caloriesDisplayName: String,
    val numberOfDays: String,
    val pricePerDay: Double,
    val mealsSelectionEnabled: Boolean,
    val dietVariantMeals: List<UiDietVariantMeal>
)
