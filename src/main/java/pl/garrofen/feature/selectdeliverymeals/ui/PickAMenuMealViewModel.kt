/*
 * Shows the dishes of one meal category for single selection and lets the user pick, expand or
 * inspect one. UiState holds the category taken from SavedStateHandle, plus the view mode and
 * expand-all flag mirrored from SelectMealsStore. Each change copies the category, stores it,
 * rebuilds the rows with buildUiList and sends them as a RefreshList event through a conflated
 * channel. Picking a dish writes the result to PickAMenuMealStore and requests NavigateUp.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.adapter.MenuMealListItem
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.menu.ui.model.UiMealSelectionType
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealControls

internal class PickAMenuMealViewModel @Inject constructor(
    private val pickAMealStore: PickAMenuMealStore,
    private val selectMealsStore: SelectMealsStore,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * If the saved state has no category under "PICK_A_MEAL_ARGUMENT", creating the ViewModel
     * throws IllegalArgumentException, so the screen must always be opened with that argument.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            mealCategory = savedStateHandle.get<UiMealCategory>("PICK_A_MEAL_ARGUMENT")
                ?: throw IllegalArgumentException("PickAMealFragment requires UiMealCategory argument")
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest unreceived event, so if two events are sent before the
     * screen collects, only the second arrives.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()

    data class UiState(
        val mealCategory: UiMealCategory,
        val recyclerItemsViewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
        val expandAllCards: Boolean = false
    )

    sealed class Event {
        data class RefreshList(val items: List<MenuMealListItem>) : Event()
        data class NavigateToMealDetails(val uiMealDetails: UiMealDetails) : Event()
        object NavigateUp : Event()
    }

    init {
        // currentState is read before the update so the checks below compare against the old
        // values; only a field that actually changed triggers a rebuild. With the defaults LIST
        // and false, an emission with expandAll true and an unchanged view mode runs only
        // expandOrCollapseAllItems.
        selectMealsStore.uiState.onEach { selectMealsState ->
            val currentState = _uiState.value
            _uiState.update { state ->
                state.copy(
                    recyclerItemsViewMode = selectMealsState.viewMode,
                    expandAllCards = selectMealsState.expandAll
                )
            }
            if (currentState.expandAllCards != selectMealsState.expandAll) {
                expandOrCollapseAllItems(expand = selectMealsState.expandAll)
            }

            if (currentState.recyclerItemsViewMode != selectMealsState.viewMode) {
                changeViewMode(selectMealsState.viewMode)
            }
        }
            .launchIn(viewModelScope)

        // The first list is sent here, apart from the store collector, so rows appear even when
        // the store's state equals the defaults.
        viewModelScope.launch { loadData() }
    }

    private suspend fun loadData() {
        eventChannel.send(Event.RefreshList(buildUiList(_uiState.value.mealCategory)))
    }

    /**
     * Gives every dish the same expanded value, then stores and pushes the result.
     */
    private suspend fun expandOrCollapseAllItems(expand: Boolean) {
        val currentMealCategory = _uiState.value.mealCategory
        val expandedCategory = currentMealCategory.copy(
            dishes = currentMealCategory.dishes.map { it.copy(expanded = expand) }
        )
        _uiState.update { it.copy(mealCategory = expandedCategory) }
        val uiList = buildUiList(expandedCategory)
        eventChannel.send(Event.RefreshList(uiList))
    }

    private suspend fun changeViewMode(viewMode: RecyclerItemsViewMode) {
        val uiMealCategory = _uiState.value.mealCategory.copy(
            viewMode = viewMode
        )
        _uiState.update { it.copy(mealCategory = uiMealCategory) }
        val uiList = buildUiList(uiMealCategory)
        eventChannel.send(Event.RefreshList(uiList))
    }

    /**
     * The list always starts with one Controls row followed by one Dish row per dish, in order; an
     * empty category yields only Controls. Controls take the view mode from the category passed
     * in, while Dish rows take recyclerItemsViewMode from the current UiState, and every dish is
     * forced to SINGLE_SELECT.
     */
    private fun buildUiList(mealCategory: UiMealCategory): List<MenuMealListItem> {
        val uiList = mutableListOf<MenuMealListItem>()
        val state = _uiState.value
        uiList.add(MenuMealListItem.Controls(
            SelectMealControls(currentViewMode = mealCategory.viewMode, expandAllVisible = true)
        ))
        mealCategory.dishes.forEach { uiMealDish ->
            uiList.add(
                MenuMealListItem.Dish(
                    uiMealDish.copy(selectionType = UiMealSelectionType.SINGLE_SELECT),
                    state.recyclerItemsViewMode
                )
            )
        }
        return uiList
    }

    /**
     * The result pairs the category's orderDayMealId with the chosen dish id; NavigateUp is sent
     * from a separate coroutine, so the two are not ordered against each other.
     */
    fun onItemSelected(item: UiMealDish) {
        GlobalScope.launch { // launched outside viewModelScope so the store update outlives this ViewModel
            pickAMealStore.setResult(
                PickAMenuMealStore.UpdatedCategoryResult(
                    orderDayMealId = _uiState.value.mealCategory.orderDayMealId,
                    selectedItemId = item.id
                )
            )
        }
        viewModelScope.launch {
            eventChannel.send(Event.NavigateUp)
        }
    }

    /**
     * Matches by dish id and flips that dish's stored expanded flag; all other dishes stay
     * unchanged.
     */
    fun onItemExpanded(meal: UiMealDish, expanded: Boolean) {
        viewModelScope.launch {
            val currentMealCategory = _uiState.value.mealCategory
            val expandedCategory = currentMealCategory.copy(
                dishes = currentMealCategory.dishes.map {
                    if (it.id == meal.id) {
                        it.copy(expanded = !it.expanded)
                    } else {
                        it
                    }
                }
            )
            _uiState.update { it.copy(mealCategory = expandedCategory) }
            val uiList = buildUiList(expandedCategory)
            eventChannel.send(Event.RefreshList(uiList))
        }
    }

    fun showMealDetails(meal: UiMealDish) {
        viewModelScope.launch {
            // Only the allergens policy, the dish and the photos flag come from the chosen dish;
            // the last three arguments are null.
            eventChannel.send(
                Event.NavigateToMealDetails(
                    UiMealDetails(
                        meal.ingredientsAllergensShowPolicy,
                        meal.dish,
                        meal.showDishPhotosInMenu,
                        null,
                        null,
                        null
                    )
                )
            )
        }
    }

    fun onExpandCollapseClicked() {
        viewModelScope.launch {
            // Negates the local flag before updating the dishes, so a second click undoes the
            // first.
            val expand = !_uiState.value.expandAllCards
            _uiState.update { it.copy(expandAllCards = expand) }
            expandOrCollapseAllItems(expand)
        }
    }
}
