/*
 * Groups a delivery's meals with menu-wide settings: the menu schedule id, the ingredients and
 * allergens display policy, and whether dish photos are shown.
 */
package pl.garrofen.feature.selectdeliverymeals.network.model

import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

data class NetworkDeliveryMeals (
    val meals: List<NetworkDeliveryMeal>,
    val showIngredientsAndAllergensInMenu: IngredientsAllergensShowPolicy,
    val menuScheduleId: Long,
    val showDishPhotosInMenu: Boolean
)
