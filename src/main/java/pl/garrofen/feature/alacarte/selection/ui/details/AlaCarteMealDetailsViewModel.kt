/*
 * Reads a meal from the saved-state arguments into a state flow and, when the screen calls
 * prepareTagsList, turns the dish's dietary flags into icon resource ids. It sends them with the
 * dish name as a single event. The screen collects eventFlow to receive that event.
 */
package pl.garrofen.feature.alacarte.selection.ui.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.R
import javax.inject.Inject

class AlaCarteMealDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws when the argument is absent, so navigation must always supply this key.
     */
    private val meal: UiAlaCarteMealDetails = savedStateHandle["ALA_CARTE_MEAL_DETAILS_ARG"]!!

    private val _uiState = MutableStateFlow(UiState(meal))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Conflated: if prepareTagsList runs twice before the screen collects, only the latest
     * SetupDishName is delivered.
     */
    private val _eventChannel = Channel<MealDetailsEvent>(Channel.CONFLATED)
    val eventFlow: Flow<MealDetailsEvent> = _eventChannel.receiveAsFlow()

    sealed class MealDetailsEvent {
        // tagsList holds drawable resource ids in display order.
        data class SetupDishName(val tagsList: List<Int>, val dishName: String) : MealDetailsEvent()
    }

    data class UiState(val meal: UiAlaCarteMealDetails)

    fun prepareTagsList() {
        viewModelScope.launch {
            val meal = _uiState.value.meal // Get the meal from the current UI state
            // The order of the checks sets the icon order; for example, a vegan, spicy dish gives
            // [ic_vegan, ic_spicy]. A dish with no flags gives an empty list, but the event is
            // still sent.
            val tagsList = mutableListOf<Int>()
            if (meal.description.eatHot) tagsList.add(R.drawable.ic_eat_hot)
            if (meal.description.eatCold) tagsList.add(R.drawable.ic_eat_cold)
            if (meal.description.glutenFree) tagsList.add(R.drawable.ic_gluten_free)
            if (meal.description.dairyFree) tagsList.add(R.drawable.ic_dairy_free)
            if (meal.description.vegetarian) tagsList.add(R.drawable.ic_vegetarian)
            if (meal.description.vegan) tagsList.add(R.drawable.ic_vegan)
            if (meal.description.fish) tagsList.add(R.drawable.ic_fish)
            if (meal.description.meat) tagsList.add(R.drawable.ic_meat)
            if (meal.description.sweet) tagsList.add(R.drawable.ic_sweet)
            if (meal.description.spicy) tagsList.add(R.drawable.ic_spicy)
            if (meal.description.chefsSpecial) tagsList.add(R.drawable.ic_chef_special)

            _eventChannel.send(MealDetailsEvent.SetupDishName(tagsList, meal.description.name))
        }
    }
}
