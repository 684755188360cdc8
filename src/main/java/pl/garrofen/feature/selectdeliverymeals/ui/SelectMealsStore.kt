/*
 * Holds the meal-selection screen state in a StateFlow: meal categories keyed by a date string,
 * plus the item view mode. Changes go through the three update methods, while readers collect
 * uiState, a read-only view of the same flow.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory

class SelectMealsStore {

    data class SelectMealUiState(
        val availableMeals: Map<String, List<MealCategory>> = emptyMap(),
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST
    )

    private val _uiState = MutableStateFlow(SelectMealUiState())

    val uiState: StateFlow<SelectMealUiState> = _uiState.asStateFlow()

    /**
     * Replaces the categories stored under one date key and leaves other dates untouched, so a
     * date that is already present is overwritten rather than appended. toMap gives the state a
     * copy separate from the mutable working map.
     */
    fun updateState(categoriesDate: String, categoriesList: List<MealCategory>) {
        val map = uiState.value.availableMeals.toMutableMap()
        map[categoriesDate] = categoriesList
        _uiState.update { state ->
            state.copy(availableMeals = map.toMap())
        }
    }

    fun updateViewMode(viewMode: RecyclerItemsViewMode) {
        _uiState.update { state ->
            state.copy(viewMode = viewMode)
        }
    }

    /**
     * Empties only the date map, so the chosen view mode survives the reset.
     */
    fun clearState() {
        _uiState.update { state ->
            state.copy(availableMeals = emptyMap())
        }
    }
}
