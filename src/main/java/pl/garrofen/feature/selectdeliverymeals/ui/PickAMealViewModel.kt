/*
 * Drives a screen where the user picks one meal from a single meal category passed in through
 * saved state. The state flow holds that category plus the view mode and expand-all flag copied
 * from selectMealsStore's state, and whenever either flag changes the category is updated and a
 * new list is sent as a RefreshList event. Every list is rebuilt through buildUiList, so each
 * RefreshList carries the whole list, not a diff. Picking a meal writes the category and item ids
 * to pickAMealStore and then sends NavigateUp.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.model.UiMealSelectionType
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealControls
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListItem
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.UiMealItem

/**
 * Construction throws IllegalArgumentException when saved state has no MealCategory under the
 * argument key, so uiState always holds a category.
 */
@HiltViewModel
class PickAMealViewModel @Inject constructor(
    private val pickAMealStore: PickAMealStore,
    private val selectMealsStore: SelectMealsStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // region PROPERTIES

    private val _uiState = MutableStateFlow(UiState(mealCategory = savedStateHandle.get<MealCategory>("PICK_A_MEAL_ARGUMENT") ?: throw IllegalArgumentException("PickAMealFragment requires MealCategory argument")))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A conflated channel keeps only the latest unread event and send never suspends, so a
     * RefreshList still waiting when another event is sent is replaced by it.
     */
    internal val eventChannel: Channel<Event> = Channel(Channel.CONFLATED)
    /**
     * Each event sent to the channel is delivered to one collector only.
     */
    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()
    // endregion

    init {
        selectMealsStore.uiState.onEach {
            // The previous state is read before the update so the comparisons below can detect a
            // change; read after the update, both checks would always be false.
            val oldState = _uiState.value

            _uiState.update { state ->
                state.copy(
                    recyclerItemsViewMode = it.viewMode,
                    expandAllCards = it.expandAll,
                )
            }

            // Example: if the store's expandAll goes from false to true, every meal is set to
            // expanded and the list is rebuilt; an emission with unchanged values triggers no
            // rebuild.
            if (oldState.expandAllCards != it.expandAll) {
                expandOrCollapseAllItems(it.expandAll)
            }
            if (oldState.recyclerItemsViewMode != it.viewMode) {
                changeViewMode(it.viewMode)
            }

        }.launchIn(viewModelScope)

        // Sends the initial list once; later lists come from the store collector and the user
        // event handlers.
        viewModelScope.launch {
            loadData()
        }
    }

    // region METHODS
    private suspend fun loadData() {
        eventChannel.send(
            Event.RefreshList(buildUiList(uiState.value.mealCategory))
        )
    }

    private suspend fun expandOrCollapseAllItems(expand: Boolean) {
        val menuList = uiState.value.mealCategory
        // Every meal gets the same flag, overwriting any single-card toggles made through
        // onItemExpanded.
        val meals: List<UiMealItem> = menuList.meals.map {
            it.copy(
                expanded = expand,
            )
        }
        val menuListUpdated = menuList.copy(meals = meals)
        _uiState.update { state ->
            state.copy(mealCategory = menuListUpdated)
        }
        eventChannel.send(
            Event.RefreshList(buildUiList(menuListUpdated))
        )
    }

    private suspend fun changeViewMode(mode: RecyclerItemsViewMode) {
        // The new mode is saved on the category, and buildUiList reads it from there for the
        // controls row.
        val categoryUpdated = _uiState.value.mealCategory.copy(viewMode = mode)
        _uiState.update { state ->
            state.copy(mealCategory = categoryUpdated)
        }
        eventChannel.send(
            Event.RefreshList(buildUiList(categoryUpdated))
        )
    }

    /**
     * Builds from the category argument so callers can pass their updated copy; the dish rows
     * still take their view mode from the current uiState.
     */
    private fun buildUiList(mealCategory: MealCategory): List<SelectMealListItem> {
        val state = _uiState.value
        return buildList {
            // The controls row is always first, even when the category has no meals.
            add(
                SelectMealListItem.Controls(
                    controlsContent = SelectMealControls(
                        recyclerItemsViewMode = mealCategory.viewMode,
                        expandCollapseSupport = true,
                    )
                )
            )
            // Only the list copies are forced to SINGLE_SELECT; the meals stored in uiState keep
            // their own selection type.
            mealCategory.meals.forEach { meal ->
                add(
                    SelectMealListItem.Dish(
                        meal = meal.copy(
                            selectionType = UiMealSelectionType.SINGLE_SELECT,
                        ),
                        recyclerItemsViewMode = state.recyclerItemsViewMode,
                    )
                )
            }
        }
    }
    // endregion

    // region EVENTS
    fun onItemSelected(item: UiMealItem) {
        GlobalScope.launch { // outlives viewModelScope, so the result is stored even after navigating up
            val result = PickAMealStore.UpdatedCategoryResult(
                categoryId = _uiState.value.mealCategory.mealUniqueCategoryId,
                selectedItemId = item.itemId,
            )
            // Stores only the category id and the picked item id.
            pickAMealStore.setResult(result = result)
        }
        viewModelScope.launch {
            eventChannel.send(Event.NavigateUp)
        }
    }

    fun onItemExpanded(meal: UiMealItem, expanded: Boolean) {
        viewModelScope.launch {
            val menuList = _uiState.value.mealCategory
            val menuListUpdated = menuList.copy(
                meals = menuList.meals
                    .map {
                        // Meals are matched by itemId, and the stored expanded flag of the match
                        // is inverted; every other meal is kept as it is.
                        if (it.itemId == meal.itemId) {
                            it.copy(expanded = !it.expanded)
                        } else {
                            it
                        }
                    }
            )
            _uiState.update { state ->
                state.copy(mealCategory = menuListUpdated)
            }
            eventChannel.send(Event.RefreshList(buildUiList(menuListUpdated)))
        }
    }

    fun showMealDetails(meal: UiMealItem) {
        viewModelScope.launch {
            // Only the description and the display policies are copied from the meal; the three id
            // fields are always null here.
            val mealDetails = UiMealDetails(
                ingredientsAllergensShowPolicy = meal.ingredientsAllergensShowPolicy,
                description = meal.description,
                photoShownPolicy = meal.showDishPhotosInMenu,
                agendaId = null,
                caloriesId = null,
                macrosNutritionsId = null,
            )
            eventChannel.send(Event.NavigateToMealDetails(mealDetails))
        }
    }

    fun onExpandCollapseClicked() {
        viewModelScope.launch {
            // Flips the local expand-all flag and expands or collapses every card;
            // selectMealsStore is not written here.
            val expandAll = !_uiState.value.expandAllCards
            _uiState.update { state ->
                state.copy(expandAllCards = expandAll)
            }
            expandOrCollapseAllItems(expandAll)
        }
    }
    // endregion

    // region CLASSES/INTERFACES
    sealed class Event {
        /**
         * Sent after a meal is picked.
         */
        object NavigateUp: Event()
        /**
         * Carries the details built in showMealDetails.
         */
        data class NavigateToMealDetails(val uiMealDetails: UiMealDetails): Event()
        /**
         * Carries the full list, controls row included.
         */
        data class RefreshList(val items: List<SelectMealListItem>): Event()
    }

    /**
     * The category is required; the view mode starts as LIST and expand-all as false until
     * selectMealsStore emits.
     */
    data class UiState(
        val mealCategory: MealCategory,
        val recyclerItemsViewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
        val expandAllCards: Boolean = false,
    )
    // endregion
}
