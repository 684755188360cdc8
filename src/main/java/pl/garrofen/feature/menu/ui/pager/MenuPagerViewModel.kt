/*
 * Holds the state of one page in a diet menu pager. It loads a day's meal categories through
 * MenuPagerProvider, passes every result to MenuPagerStore along with the page index, and exposes
 * items, loading and error through a StateFlow. One-shot error and navigation events go out
 * through a conflated channel. The list view mode follows SelectMealsStore for the ViewModel's
 * lifetime. A successful load is cached so that later resumes skip reloading; selecting a dish or
 * opening rating clears that cache.
 */
package pl.garrofen.feature.menu.ui.pager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore

@HiltViewModel
class MenuPagerViewModel @Inject constructor(
    private val provider: MenuPagerProvider,
    private val menuDishStore: MenuPagerStore,
    selectMealsStore: SelectMealsStore,
) : ViewModel() {

    /**
     * positionIndex stays -1 until onResume sets it, so a setMenu call made before onResume hands
     * -1 to MenuPagerStore.
     */
    data class UiState(
        val menuItem: UiDietMenu? = null,
        val positionIndex: Int = -1,
        val items: List<UiMealCategory> = emptyList(),
        val isLoading: Boolean = false,
        val error: ErrorType? = null,
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST
    )

    enum class ErrorType {
        MEALS_LIST_EMPTY,
        CANNOT_LOAD_MEALS_LIST
    }

    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()

        data class NavigateToMealDetails(val uiMealDetails: UiMealDetails) : Event()

        data class OpenRateMeal(val item: UiMealDish) : Event()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Set only by a Success result, including an empty one. While it is non-null, onResume does
     * nothing. A failed load leaves it null, so the next resume retries.
     */
    private var successfulResult: List<UiMealCategory>? = null

    /**
     * Copies viewMode on every emission of the shared selection state, for as long as
     * viewModelScope is active.
     */
    init {
        selectMealsStore.uiState
            .onEach { selectMealsState ->
                _uiState.update { it.copy(viewMode = selectMealsState.viewMode) }
            }
            .launchIn(viewModelScope)
    }

    fun onResume(item: UiDietMenu, positionIndex: Int) {
        // For example, after the page has loaded successfully, returning to it keeps the shown
        // items without starting a new request.
        if (successfulResult != null) return
        _uiState.update {
            it.copy(
                menuItem = item,
                positionIndex = positionIndex
            )
        }
        setMenu(item)
    }

    fun setMenu(menu: UiDietMenu) {
        viewModelScope.launch {
            // Clears any earlier error so a retry does not keep showing the old failure while it
            // loads.
            _uiState.update {
                it.copy(isLoading = true, error = null)
            }
            val result = provider.getDietMenu(
                MenuPagerProvider.DietMenuQuery(menu.orderDietId, menu.day)
            )
            // The store receives errors as well as successes, tagged with the position index read
            // at this moment.
            menuDishStore.update(MenuPagerStore.CurrentPageMenuData(result, uiState.value.positionIndex))
            when (result) {
                is DietMenuResult.Error -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = ErrorType.CANNOT_LOAD_MEALS_LIST
                        )
                    }
                    eventChannel.send(Event.ShowError(result.exception))
                }

                is DietMenuResult.Success -> {
                    successfulResult = result.data
                    // An empty list counts as a success and is cached, so the empty state stays
                    // until the cache is cleared.
                    if (result.data.isEmpty()) {
                        _uiState.update {
                            it.copy(
                                items = result.data,
                                isLoading = false,
                                error = ErrorType.MEALS_LIST_EMPTY
                            )
                        }
                    } else {
                        _uiState.update {
                            it.copy(
                                items = result.data,
                                isLoading = false,
                                error = null
                            )
                        }
                    }
                }
            }
        }
    }

    fun onDishSelected(item: UiMealDish) {
        viewModelScope.launch {
            // Cleared before the request, so the next onResume reloads even if the selection
            // fails.
            successfulResult = null
            _uiState.update { it.copy(isLoading = true) }
            when (val updateResult = provider.selectDish(item)) {
                is SelectDishResult.Error -> {
                    _uiState.update { it.copy(isLoading = false) }
                    eventChannel.send(Event.ShowError(updateResult.exception))
                }

                is SelectDishResult.Success -> {
                    // Reloads the menu recorded by onResume. setMenu launches its own coroutine,
                    // which later resets isLoading.
                    uiState.value.menuItem?.let { setMenu(it) } ?: return@launch
                }
            }
        }
    }

    fun onRateClicked(item: UiMealDish) {
        viewModelScope.launch {
            // Clearing the cache makes the page reload when it resumes after the rating screen.
            successfulResult = null
            eventChannel.send(Event.OpenRateMeal(item))
        }
    }

    /**
     * With CONFLATED, send never suspends and an unread event is replaced by a newer one.
     * receiveAsFlow hands each event to only one collector.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()

    /**
     * Builds the details model from the dish's own fields; no provider call is made.
     */
    fun showMealDetails(uiMealDish: UiMealDish) {
        viewModelScope.launch {
            UiMealDetails(
                description = uiMealDish.dish,
                ingredientsAllergensShowPolicy = uiMealDish.ingredientsAllergensShowPolicy,
                showDishPhotosInMenu = uiMealDish.showDishPhotosInMenu
            ).let { eventChannel.send(Event.NavigateToMealDetails(it)) }
        }
    }
}
