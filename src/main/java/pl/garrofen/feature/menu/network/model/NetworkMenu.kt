/*
 * Network menu: meal categories plus flags for dish changes, reviewing, photo display and an
 * ingredient and allergen display policy.
 */
package pl.garrofen.feature.menu.network.model

import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

data class NetworkMenu(
    val availableForDishChange: Boolean,
    val dietVariantMeals: List<NetworkMealCategory>,
    val reviewable: Boolean,
    val showIngredientsAndAllergensInMenu: IngredientsAllergensShowPolicy,
    val showDishPhotosInMenu: Boolean?,
)
