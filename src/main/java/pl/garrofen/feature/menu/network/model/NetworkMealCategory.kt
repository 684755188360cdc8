/*
 * Network model of a meal category: its dishes, sort order, and flags for dish changes, selection
 * and nutrients.
 */
package pl.garrofen.feature.menu.network.model

data class NetworkMealCategory(
    val dietVariantMealId: Long,
    val orderDayMealId: Long,
    val mealId: Long,
    val availableForDishChange: Boolean,
    val dishes: List<NetworkMealDish>,
    val hasSelectedDish: Boolean,
    val name: String,
    val sortOrder: Int,
    val showNutrients: Boolean
)
