/*
 * Outcome of loading a diet menu: either the list of UI meal categories or the ApiException raised
 * instead.
 */
package pl.garrofen.feature.menu.ui.pager

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.menu.ui.model.UiMealCategory

sealed class DietMenuResult {
    data class Success(val data: List<UiMealCategory>) : DietMenuResult()
    data class Error(val exception: ApiException) : DietMenuResult()
}
