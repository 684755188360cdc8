/*
 * Keeps pick-a-meal navigation state in two StateFlows. A pending open request is set by
 * requestOpenPickAMeal and cleared by onPickAMealOpened once a collector has handled it. setResult
 * publishes the latest selection for observers.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory

class PickAMealStore {

    private val selectMealState: MutableStateFlow<UpdatedCategoryResult?> = MutableStateFlow(null)
    val selectedMealFlow: StateFlow<UpdatedCategoryResult?> = selectMealState.asStateFlow()

    private val openPickAMealEventChannel = MutableStateFlow<OpenPickAMealRequest?>(null)
    val openPickAMealEventFlow = openPickAMealEventChannel.asStateFlow()

    /**
     * StateFlow skips values equal to the current one, so repeating an identical request before
     * onPickAMealOpened clears it emits nothing new.
     */
    suspend fun requestOpenPickAMeal(mealCategory: MealCategory, viewModelInstanceId: Long) {
        openPickAMealEventChannel.value = OpenPickAMealRequest(mealCategory, viewModelInstanceId)
    }

    suspend fun onPickAMealOpened() {
        openPickAMealEventChannel.value = null
    }

    suspend fun setResult(result: UpdatedCategoryResult) {
        selectMealState.value = result
    }

    data class OpenPickAMealRequest(
        val mealCategory: MealCategory,
        val viewModelInstanceId: Long,
    )

    data class UpdatedCategoryResult(
        val categoryId: Long,
        val selectedItemId: Long,
    )
}
