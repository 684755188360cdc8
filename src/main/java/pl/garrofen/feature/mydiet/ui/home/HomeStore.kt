/*
 * Keeps home-screen state shared between callers: two visibility flags exposed read-only as a
 * StateFlow and changed only through the setters, plus a channel that carries menu actions out as
 * events.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiMenuPageDayData

class HomeStore {

    private val _myDietViewsState = MutableStateFlow(ProgressBarState())
    val myDietViewsState: StateFlow<ProgressBarState> = _myDietViewsState.asStateFlow()

    /**
     * CONFLATED keeps just the newest unreceived event, so a second send before collection
     * replaces the first; receiveAsFlow gives each event to one collector.
     */
    val fromMenuEventChannel: Channel<FromMenuMergedEvent> = Channel(Channel.CONFLATED)
    val fromMenuEvents: Flow<FromMenuMergedEvent> = fromMenuEventChannel.receiveAsFlow()

    fun setProgressBarVisibility(isVisible: Boolean) {
        // update retries the copy if the state changes concurrently, so setting one flag never
        // drops the other.
        _myDietViewsState.update { it.copy(isProgressBarVisible = isVisible) }
    }

    fun setViewsUnderMenuVisibility(visible: Boolean) {
        _myDietViewsState.update { it.copy(viewsUnderMenuVisible = visible) }
    }

    data class ProgressBarState(
        val isProgressBarVisible: Boolean = true,
        val viewsUnderMenuVisible: Boolean = false,
    )

    /**
     * Each case carries the data needed to open its target screen.
     */
    sealed interface FromMenuMergedEvent {
        data class OpenMealDetails(val mealDetails: UiMealDetails) : FromMenuMergedEvent
        data class OpenRateFood(val dietMenu: UiMenuPageDayData, val mealDish: UiMealDish) :
            FromMenuMergedEvent

        data class OpenPickAMeal(val mealCategory: UiMealCategory) : FromMenuMergedEvent
    }

}
