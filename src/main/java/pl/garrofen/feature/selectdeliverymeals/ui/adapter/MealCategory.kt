/*
 * A titled meal section whose id is paired with selected meal ids.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

data class MealCategory(
    val id: Long,
    val title: String,
    val meals: List<UiMealItem>
)
