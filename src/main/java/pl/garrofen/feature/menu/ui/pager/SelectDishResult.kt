/*
 * Outcome of a dish selection: either the resulting UiMealDish or the ApiException raised instead.
 */
package pl.garrofen.feature.menu.ui.pager

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.menu.ui.model.UiMealDish

sealed class SelectDishResult {
    data class Success(val data: UiMealDish) : SelectDishResult()
    data class Error(val exception: ApiException) : SelectDishResult()
}
