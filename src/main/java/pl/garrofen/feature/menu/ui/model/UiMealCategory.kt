package pl.garrofen.feature.menu.ui.model

/**
 * One meal of a menu day (breakfast, lunch...) with its dishes.
 */
data class UiMealCategory(
    val dietVariantMealId: Long,
    val orderDayMealId: Long,
    val mealId: Long,
    val name: String,
    val sortOrder: Int,
    val dishes: List<UiMealDish>,
)
