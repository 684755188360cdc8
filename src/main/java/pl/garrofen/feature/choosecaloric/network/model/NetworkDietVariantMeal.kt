/*
 * One meal of a diet variant as the server sends it; dietVariantMealId, mealId and name are
 * non-null, and every other field may be null.
 */
package pl.garrofen.feature.choosecaloric.network.model

data class NetworkDietVariantMeal(
    val dietVariantMealId: Long,
    val mealId: Long,
    val name: String,
    val sortOrder: Long?,
    val mandatory: Boolean?,
    val selectedByDefault: Boolean?,
    val minDishesCount: Int?,
    val maxDishesCount: Int?,
    val defaultNumberOfDishes: Int?,
    val approximateCalories: Int?,
    val dailyCaloriesPercent: Float?
)
