/*
 * Holds the meal details screen's state and its one-shot events. The meal read from the navigation
 * arguments seeds a state flow. prepareTagsList turns that meal's dietary flags into drawable IDs
 * and sends them, with the dish name, through a conflated channel. The screen collects uiState for
 * the meal and eventFlow for the setup event.
 */
package pl.garrofen.feature.mealdetails.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.feature.mealdetails.model.UiMealDetails

class MealDetailsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * The meal comes from the navigation arguments kept in the saved state handle, and it is the
     * only value used to build the initial state.
     */
    private val args = MealDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val _uiState = MutableStateFlow(UiState(meal = args.meal))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the latest undelivered event, so send never suspends and an unread
     * older event is replaced. receiveAsFlow hands each event to a single collector.
     */
    private val _eventChannel = Channel<MealDetailsEvent>(Channel.CONFLATED)
    val eventFlow: Flow<MealDetailsEvent> = _eventChannel.receiveAsFlow()

    fun prepareTagsList(dishName: String) {
        viewModelScope.launch {
            val meal = uiState.value.meal

            // takeIf yields null for each false flag and listOfNotNull drops those nulls, so the
            // fixed order above is kept. For example, only eatHot and vegan set gives [ic_eat_hot,
            // ic_vegan], and no flags set gives an empty list.
            val tagsListResIds = listOfNotNull(
                R.drawable.ic_eat_hot.takeIf { meal.description.eatHot },
                R.drawable.ic_eat_cold.takeIf { meal.description.eatCold },
                R.drawable.ic_gluten_free.takeIf { meal.description.glutenFree },
                R.drawable.ic_dairy_free.takeIf { meal.description.dairyFree },
                R.drawable.ic_vegetarian.takeIf { meal.description.vegetarian },
                R.drawable.ic_vegan.takeIf { meal.description.vegan },
                R.drawable.ic_fish.takeIf { meal.description.fish },
                R.drawable.ic_meat.takeIf { meal.description.meat },
                R.drawable.ic_sweet.takeIf { meal.description.sweet },
                R.drawable.ic_spicy.takeIf { meal.description.spicy }
            )

            _eventChannel.send(MealDetailsEvent.SetupDishName(tagsListResIds, dishName))
        }
    }

    sealed class MealDetailsEvent {
        data class SetupDishName(
            val tagsList: List<Int>,
            val dishName: String
        ) : MealDetailsEvent()
    }

    data class UiState(
        val meal: UiMealDetails
    )
}
