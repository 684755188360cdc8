/*
 * Holds one delivery meal as received from the network; sort order, calorie share and deletion
 * flag may be absent.
 */
package pl.garrofen.feature.selectdeliverymeals.network.model

data class NetworkDeliveryMeal(
    val mealId: Long,
    val sortOrder: Long?,
    val caloriesPercent: Float?,
    val deleted: Boolean?,
    val dishSchedules: List<NetworkDishSchedule>,
    val dietVariantMealId: Long,
    val name: String,
)
