/*
 * Loads the meal categories for one delivery date and lets the user pick one dish in each
 * category. The menu item and the allowed diet-variant meals come from saved state. loadData first
 * reuses the list cached in SelectMealsStore for that date; otherwise it fetches the menu, maps
 * each dish to a UiMealItem grouped under its meal, and writes the result back to the store.
 * Screen state is exposed as a StateFlow, while one-off actions (list refresh, scroll, navigation,
 * errors) travel through a conflated channel. The view mode is mirrored from the store's own
 * state.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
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
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.selectdeliverymeals.network.mapper.SelectMealDishDescriptionUiMapper
import pl.garrofen.feature.selectdeliverymeals.repository.SelectDeliveryMealsProvider
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.UiMealItem
import pl.garrofen.feature.selectdeliverymeals.ui.model.UiSelectMeal
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.replace

class SelectMealsPagerViewModel @Inject constructor(
    private val deliveryMealsProvider: SelectDeliveryMealsProvider,
    private val appPreferences: AppPreferences,
    private val mapper: SelectMealDishDescriptionUiMapper,
    private val selectMealsStore: SelectMealsStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set only when the provider returns Success, including an empty one; after that onResume no
     * longer reloads. A cache hit leaves it false, so each resume reads the cache again.
     */
    private var wasSuccess = false
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * CONFLATED keeps just the newest unread event, so a second send before the collector reads
     * replaces the first.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventFlow: Flow<Event> = _eventChannel.receiveAsFlow()

    /**
     * Copies only viewMode from the shared store on every emission; the store's other fields are
     * read directly in loadData.
     */
    init {
        selectMealsStore.uiState
            .onEach { state ->
                _uiState.update { it.copy(viewMode = state.viewMode) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Both values must be present in saved state; the !! throws during construction otherwise.
     */
    private val menuItem = savedStateHandle.get<UiSelectMeal>("SelectMealsPagerFragment_menu")!!
    private val dietVariantMeals = savedStateHandle.get<List<UiDietVariantMeal>>("SelectMealsPagerFragment_dietVariantMeals")!!

    private fun loadData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The cache is keyed by date, and an empty list counts as a miss, so a date stored as
            // empty after an error or 404 is fetched again.
            val cachedList = selectMealsStore.uiState.value.availableMeals[menuItem.date]
            if (!cachedList.isNullOrEmpty()) {
                _uiState.update { it.copy(items = cachedList, isLoading = false) }
                _eventChannel.send(Event.RefreshList(cachedList))
                return@launch
            }
            val result = deliveryMealsProvider.getDietMenu(
                menuItem.dietId,
                menuItem.dietVariantId,
                menuItem.dietVariantCaloriesId,
                menuItem.date,
                appPreferences.companyStorage.companyId
            )
            when (result) {
                is SelectDeliveryMealsProvider.MealsResult.Success -> {
                    wasSuccess = true
                    val meals = result.data.meals
                    // An empty menu sets an error state but leaves the store untouched.
                    if (meals.isEmpty()) {
                        _uiState.update { it.copy(isLoading = false, error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY) }
                        return@launch
                    }
                    // An empty dietVariantMeals means no restriction; otherwise only meals whose
                    // mealId appears in it are kept. The id list is rebuilt for every meal
                    // checked.
                    val mealsCategory = meals
                        .filter { dietVariantMeals.isEmpty() || it.mealId in dietVariantMeals.map { it.mealId } }
                        .map { meal ->
                            val mealItems = meal.dishSchedules.map { dishSchedule ->
                                val dish = mapper.mapFromNetwork(dishSchedule.dish)
                                // itemId is random rather than taken from the server, so ids
                                // change on every fetch. Selection starts on the default dish.
                                // showNutrients is false only when all four values are zero, e.g.
                                // 0 kcal, 0 carbs, 0 fat, 0 protein.
                                UiMealItem(
                                    itemId = RandomGenerator.generateRandomLong(10),
                                    mealId = meal.mealId,
                                    description = dish,
                                    showDishPhotosInMenu = result.data.showDishPhotosInMenu,
                                    showNutrients = dish.caloriesKcal != 0f || dish.carbohydrates != 0f || dish.fat != 0f || dish.protein != 0f,
                                    ingredientsAllergensShowPolicy = result.data.showIngredientsAndAllergensInMenu,
                                    isSelected = dishSchedule.defaultDish,
                                    isDefault = dishSchedule.defaultDish,
                                    date = dishSchedule.menuDate,
                                    dishScheduleId = dishSchedule.dishScheduleId
                                )
                            }
                            MealCategory(
                                id = meal.mealId,
                                title = meal.name,
                                meals = mealItems
                            )
                        }
                    selectMealsStore.updateState(menuItem.date, mealsCategory)
                    _uiState.update { it.copy(items = mealsCategory, isLoading = false, error = null) }
                    _eventChannel.send(Event.RefreshList(mealsCategory))
                }

                is SelectDeliveryMealsProvider.MealsResult.Error -> {
                    // A "404" code is treated as no menu for the day and sends no ShowError event.
                    // Any other error sends ShowError and a CANNOT_LOAD state.
                    if (result.exception.code == "404") {
                        _uiState.update { it.copy(isLoading = false, error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY) }
                        selectMealsStore.updateState(menuItem.date, emptyList())
                        return@launch
                    }
                    _eventChannel.send(Event.ShowError(result.exception))
                    _uiState.update { it.copy(isLoading = false, error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST) }
                    selectMealsStore.updateState(menuItem.date, emptyList())
                }
                else -> {}
            }
        }
    }

    fun onResume() {
        // Skips the reload once a fetch has succeeded, keeping any selection made since.
        if (wasSuccess) return
        loadData()
    }

    /**
     * ids holds (categoryId, itemId). An unknown category does nothing. Every dish in the category
     * is rebuilt, and isSelected is true only where itemId matches. This leaves exactly one
     * selected dish if the id belongs to the category, or none if it does not.
     */
    fun onItemSelected(ids: Pair<Long, Long>) {
        viewModelScope.launch {
            val (categoryId, itemId) = ids
            val currentCategory = _uiState.value.items.find { category -> category.id == categoryId } ?: return@launch
            val newMeals = currentCategory.meals.map { meal ->
                UiMealItem(
                    itemId = meal.itemId,
                    mealId = meal.mealId,
                    description = meal.description,
                    showDishPhotosInMenu = meal.showDishPhotosInMenu,
                    showNutrients = meal.showNutrients,
                    ingredientsAllergensShowPolicy = meal.ingredientsAllergensShowPolicy,
                    isSelected = meal.itemId == itemId,
                    isDefault = meal.isDefault,
                    date = meal.date,
                    dishScheduleId = meal.dishScheduleId
                )
            }
            val newCategory = currentCategory.copy(meals = newMeals)
            val newItems = _uiState.value.items.replace(currentCategory, newCategory)
            // The store key is the date of the category's first dish.
            selectMealsStore.updateState(newMeals.first().date, newItems)
            _uiState.update { it.copy(items = newItems) }
            _eventChannel.send(Event.RefreshList(newItems))
            scrollToNextCategory(newItems, categoryId)
        }
    }

    private suspend fun scrollToNextCategory(items: List<MealCategory>, selectedCategoryId: Long) {
        val currentIndex = items.indexOfFirst { mealCategory -> mealCategory.id == selectedCategoryId }
        // No scroll when the selected category is the last one or was not found. With three
        // categories, choosing index 1 sends ScrollToNextCategory(2); choosing index 2 equals
        // lastIndex and returns.
        if (currentIndex >= items.lastIndex || currentIndex == -1) return
        // Sends the scroll event 200 ms after the RefreshList sent just before it.
        delay(200)
        _eventChannel.send(Event.ScrollToNextCategory(currentIndex + 1))
    }

    /**
     * Packs the dish's allergen policy, description and photo flag into UiMealDetails and emits a
     * navigation event.
     */
    fun showMealDetails(uiMealItem: UiMealItem) {
        viewModelScope.launch {
            _eventChannel.send(
                Event.NavigateToMealDetails(
                    UiMealDetails(
                        uiMealItem.ingredientsAllergensShowPolicy,
                        uiMealItem.description,
                        uiMealItem.showDishPhotosInMenu
                    )
                )
            )
        }
    }

    /**
     * Defaults give an empty, idle list with no error in LIST mode until loadData or the store
     * updates it.
     */
    data class UiState(
        val items: List<MealCategory> = emptyList(),
        val isLoading: Boolean = false,
        val error: MenuPagerViewModel.ErrorType? = null,
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
    )

    /**
     * One-shot events read from eventFlow; each is consumed once by a single collector.
     */
    sealed class Event {
        data class RefreshList(val items: List<MealCategory>) : Event()
        data class ScrollToNextCategory(val scrollToIndex: Int) : Event()
        data class NavigateToMealDetails(val uiMealDetails: UiMealDetails) : Event()
        data class ShowError(val throwable: Throwable) : Event()
    }

}
