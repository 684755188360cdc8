/*
 * Links one dish to a menu date and to the diet, diet variant, calorie option and variant meal it
 * is scheduled for.
 */
package pl.garrofen.feature.selectdeliverymeals.network.model

data class NetworkDishSchedule(
    val dietId: Long,
    val dishScheduleId: Long,
    val menuDate: String,
    val dietVariantCaloriesId: Long,
    val dish: NetworkSelectMealDishDescription,
    val defaultDish: Boolean,
    val dietVariantMealId: Long,
    val dietVariantId: Long,
)
