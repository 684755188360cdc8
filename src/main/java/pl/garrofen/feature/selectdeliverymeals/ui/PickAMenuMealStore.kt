/*
 * Works like the pick-a-meal store, keyed by a menu meal category. A pending open request stays in
 * a StateFlow until onPickAMealOpened clears it to null. setResult keeps the latest chosen item
 * per order-day meal for collectors.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.garrofen.feature.menu.ui.model.UiMealCategory

class PickAMenuMealStore {

    private val selectMealState: MutableStateFlow<UpdatedCategoryResult?> = MutableStateFlow(null)
    val selectedMealFlow: StateFlow<UpdatedCategoryResult?> = selectMealState.asStateFlow()

    private val openPickAMealEventChannel = MutableStateFlow<OpenPickAMealRequest?>(null)
    val openPickAMealEventFlow = openPickAMealEventChannel.asStateFlow()

    suspend fun requestOpenPickAMeal(mealCategory: UiMealCategory) {
        openPickAMealEventChannel.value = OpenPickAMealRequest(mealCategory)
    }

    fun onPickAMealOpened() {
        openPickAMealEventChannel.value = null
    }

    /**
     * A result equal to the current one, with the same orderDayMealId and selectedItemId, does not
     * re-emit, because the data class compares by these fields.
     */
    suspend fun setResult(result: UpdatedCategoryResult) {
        selectMealState.value = result
    }

    data class OpenPickAMealRequest(
        val mealCategory: UiMealCategory,
    )

    data class UpdatedCategoryResult(
        val orderDayMealId: Long,
        val selectedItemId: Long,
    )
}
