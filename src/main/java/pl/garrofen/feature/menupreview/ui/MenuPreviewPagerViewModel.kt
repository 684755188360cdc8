/*
 * Loads the preview meals for one menu entry read from saved state, and exposes them with loading,
 * error and view-mode state as a StateFlow for the screen. The init block follows the view mode
 * chosen in MenuPreviewChooseStore. onResume triggers loadData until one load succeeds. loadData
 * asks the provider for meals, maps each network meal and dish into preview models, and either
 * stores them or records an error. One-off actions, error display and navigation to meal details,
 * go through a conflated channel read via getEventFlow.
 */
package pl.garrofen.feature.menupreview.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.data.repository.MenuPreviewProvider
import pl.garrofen.data.repository.MenuPreviewProvider.MealsResult
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.menupreview.network.model.Meal
import pl.garrofen.feature.menupreview.network.model.NetworkDish
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.toFloatWithDeviceLocale

@HiltViewModel
class MenuPreviewPagerViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val menuPreviewProvider: MenuPreviewProvider,
    menuPreviewChooseStore: MenuPreviewChooseStore,
    savedStateHandle: SavedStateHandle,
    toolbarFeature: CustomToolbarFeature,
) : ViewModel() {

    /**
     * Set on the first successful response, even an empty one, so onResume stops reloading; it
     * stays false after an error, so the next resume retries.
     */
    private var wasSuccess = false

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the latest unread event and send never suspends, so if nothing is
     * collecting, a ShowError followed by a NavigateToMealDetails leaves only the navigation
     * event.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to just one collector, even when several are active.
     */
    private val eventFlow = _eventChannel.receiveAsFlow()
    fun getEventFlow(): Flow<Event> = eventFlow

    /**
     * The !! makes construction throw if the saved state lacks this key; every id and the date
     * sent by loadData come from this value.
     */
    private val menuItem = savedStateHandle.get<MenuPreviewFragment.UiPreviewMeal>("MenuPreviewPagerFragment_menu")!!

    init {

        menuPreviewChooseStore.uiStateChoose
            .onEach { choose ->
                val viewMode = choose?.viewMode ?: toolbarFeature.getFlavorDefaultViewMode()
                _uiState.update {
                    it.copy(
                        viewMode = viewMode,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    private fun loadData() {
        viewModelScope.launch {
            // Both result branches below reset isLoading, so it cannot stay true after a completed
            // request.
            _uiState.update { it.copy(isLoading = true) }
            when (
                val result = menuPreviewProvider.getMeals(
                    code = appPreferences.companyStorage.code,
                    dietId = menuItem.dietId,
                    dietVariantId = menuItem.dietVariantId,
                    dietVariantCaloriesId = menuItem.dietCaloricVariantId,
                    menuScheduleId = menuItem.menuScheduleId,
                    menuDateAsString = menuItem.date,
                )
            ) {
                is MealsResult.Success -> {
                    wasSuccess = true
                    val content = result.data.content
                    // An empty list still counts as success and sets wasSuccess, but the screen
                    // gets MEALS_LIST_EMPTY and the meals list keeps its previous value.
                    if (content.isEmpty()) {
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY,
                            )
                        }
                    } else {
                        val meals = content.map { mealMapper(it) }
                        _uiState.update {
                            it.copy(
                                meals = meals,
                                isLoading = false,
                                error = null,
                            )
                        }
                    }
                }

                is MealsResult.Error -> {
                    // The error event is sent before the state changes to CANNOT_LOAD_MEALS_LIST;
                    // loaded meals from earlier remain in state.
                    _eventChannel.send(Event.ShowError(result.exception))
                    _uiState.update { it.copy(isLoading = false, error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST) }
                }
            }
        }
    }

    /**
     * Ids come from Random.nextLong, so the same meal gets a different id on every load.
     */
    private fun mealMapper(networkMeal: NetworkMeal): Meal = Meal(
        id = Random.nextLong(),
        mealName = networkMeal.mealName,
        sortOrder = networkMeal.sortOrder,
        dishes = networkMeal.dishes.map {
            // Meal-level display flags are copied onto every dish, so showMealDetails can build
            // details from the dish alone.
            dishMapper(
                networkDish = it,
                ingredientsAllergensShowPolicy = networkMeal.showIngredientsAndAllergensInMenu,
                showDishPhotosInMenu = networkMeal.showDishPhotosInMenu,
            )
        },
        showIngredientsAndAllergensInMenu = networkMeal.showIngredientsAndAllergensInMenu,
        showDishPhotosInMenu = networkMeal.showDishPhotosInMenu,
    )

    private fun dishMapper(
        networkDish: NetworkDish,
        ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        showDishPhotosInMenu: Boolean,
    ): PreviewMealDish {
        // Null text fields become empty strings, and numeric strings are parsed with the device
        // locale.
        val dish = UiMealDishDescription(
            dishName = networkDish.dishName,
            caloriesKcal = networkDish.calories_kcal.toFloatWithDeviceLocale(),
            carbohydrates = networkDish.carbohydrates.toFloatWithDeviceLocale(),
            fiber = networkDish.fiber.toFloatWithDeviceLocale(),
            fat = networkDish.fat.toFloatWithDeviceLocale(),
            ingredientsName = networkDish.ingredientsName ?: "",
            allergens = networkDish.allergens ?: "",
            protein = networkDish.protein.toFloatWithDeviceLocale(),
            photo = networkDish.photo,
            glutenFree = networkDish.glutenFree,
            dairyFree = networkDish.dairyFree,
            vegetarian = networkDish.vegetarian,
            vegan = networkDish.vegan,
            fish = networkDish.fish,
            meat = networkDish.meat,
            sweet = networkDish.sweet,
            spicy = networkDish.spicy,
            eatHot = networkDish.eatHot,
            eatCold = networkDish.eatCold,
            description = networkDish.description ?: "",
        )
        // showNutrients is true when any of calories, carbohydrates, fat or protein is nonzero;
        // fiber is not checked, so a dish with only fiber 3.0 and the rest 0 hides nutrients.
        return PreviewMealDish(
            id = Random.nextLong(),
            dish = dish,
            showDishPhotosInMenu = showDishPhotosInMenu,
            showNutrients = dish.caloriesKcal != 0f ||
                dish.carbohydrates != 0f ||
                dish.fat != 0f ||
                dish.protein != 0f,
            ingredientsAllergensShowPolicy = ingredientsAllergensShowPolicy,
        )
    }

    fun onResume() {
        // Returning here keeps loaded data across resumes and avoids a second request once a load
        // has succeeded.
        if (wasSuccess) return

        loadData()
    }

    /**
     * Launched in viewModelScope because send is a suspend call; the details reuse the dish's own
     * policy and photo flag.
     */
    fun showMealDetails(previewMealDish: PreviewMealDish) {
        viewModelScope.launch {
            _eventChannel.send(
                Event.NavigateToMealDetails(
                    UiMealDetails(
                        description = previewMealDish.dish,
                        ingredientsAllergensShowPolicy = previewMealDish.ingredientsAllergensShowPolicy,
                        showDishPhotosInMenu = previewMealDish.showDishPhotosInMenu,
                    ),
                ),
            )
        }
    }

    /**
     * Defaults show an empty, idle screen in LIST mode until the choose store emits and a load
     * completes.
     */
    data class UiState(
        val meals: List<Meal> = emptyList(),
        val isLoading: Boolean = false,
        val error: MenuPagerViewModel.ErrorType? = null,
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
    )

    /**
     * One-off signals for the screen, delivered through the conflated channel rather than kept in
     * UiState.
     */
    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()
        data class NavigateToMealDetails(val uiMealDetails: UiMealDetails) : Event()
    }
}
