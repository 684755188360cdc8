/*
 * Carries one scheduled dish from the network: its description plus selection, default, rating and
 * review state.
 */
package pl.garrofen.feature.menu.network.model

data class NetworkMealDish(
    val dishScheduleId: Long,
    val dish: NetworkMealDishDescription,
    val comment: String?,
    val defaultDish: Boolean,
    val rating: Float?,
    val reply: String?,
    val reviewed: Boolean,
    val selected: Boolean,
    val showDishPhotosInMenu: Boolean?,
)
