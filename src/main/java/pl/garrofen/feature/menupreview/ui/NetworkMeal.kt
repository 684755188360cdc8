/*
 * Holds one meal with its dishes and sort order, plus per-meal flags that control whether
 * ingredients, allergens and dish photos show in the menu.
 */
package pl.garrofen.feature.menupreview.ui

import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menupreview.network.model.NetworkDish

data class NetworkMeal(val mealName: String,
                       val sortOrder: Long,
                       val dishes: List<NetworkDish>,
                       val showIngredientsAndAllergensInMenu: IngredientsAllergensShowPolicy,
                       val showDishPhotosInMenu: Boolean
)
