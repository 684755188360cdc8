/*
 * Carries rate-food navigation through two StateFlows. requestOpenMealDetails posts a request that
 * stays until onRateMealOpened resets it to null. setRateResult publishes a score and an optional
 * comment for a dish and day, which stays until onRateResultConsumed clears it.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiMenuPageDayData

class RateFoodStore {

    private val ratedMealState: MutableStateFlow<RateMealResult?> = MutableStateFlow(null)
    val ratedFlow: StateFlow<RateMealResult?> = ratedMealState.asStateFlow()

    private val rateFoodEventChannel = MutableStateFlow<RateFoodRequest?>(null)
    val rateFoodEventFlow = rateFoodEventChannel.asStateFlow()

    suspend fun requestOpenMealDetails(
        dietMenu: UiMenuPageDayData,
        mealDish: UiMealDish
    ) {
        // On a MutableStateFlow, emit only sets the value and never suspends, so it acts the same
        // as assigning value.
        rateFoodEventChannel.emit(RateFoodRequest(mealDish = mealDish, dietMenu = dietMenu))
    }

    suspend fun onRateMealOpened() {
        rateFoodEventChannel.value = null
    }

    fun setRateResult(dietMenu: UiMenuPageDayData, dish: UiMealDish, score: Float, comment: String?) {
        ratedMealState.value = RateMealResult(dietMenu, dish, score, comment)
    }

    /**
     * Resetting to null lets a later identical rating emit again, since StateFlow would otherwise
     * ignore a value equal to the current one.
     */
    fun onRateResultConsumed() {
        ratedMealState.value = null
    }

    data class RateFoodRequest(
        val mealDish: UiMealDish,
        val dietMenu: UiMenuPageDayData,
    )

    data class RateMealResult(
        val dietMenu: UiMenuPageDayData,
        val dish: UiMealDish,
        val score: Float,
        val comment: String?
    )
}
