/*
 * Drives one pager page where the user picks à-la-carte meals or additions. It loads the page's
 * products through AlaCarteProvider and turns them into UI models, restoring counts cached in
 * AlaCarteSelectionStore. The results are exposed as a StateFlow plus a conflated one-shot event
 * flow. The store is the shared source of view mode, the expand-all flag, spec and filter: the
 * init collector copies them into UiState, re-applies view mode or expansion to loaded items, and
 * reloads when spec or filter changes after the first onResume. Count changes are written to the
 * store first and then to UiState, and the fragment reads uiItems, which flattens the state into
 * list or two-column grid rows.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.garrofen.feature.alacarte.selection.network.model.ProductType
import pl.garrofen.feature.alacarte.selection.repository.AlaCarteProvider
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteAdditionDetailsStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteFiltersStore
import pl.garrofen.feature.alacarte.selection.ui.OpenAlaCarteMealDetailsStore
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCarteMealCategory
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCarteMealControls
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCarteMealListItem
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteMealItem
import pl.garrofen.feature.alacarte.selection.ui.details.UiAlaCarteMealDetails
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDish
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDishPortionSize
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteSpec
import pl.garrofen.feature.alacarte.selection.ui.model.UiAlaCartePageData
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.common.company.model.UiImage
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.replace
import pl.garrofen.utils.generator.RandomGenerator

/**
 * savedStateHandle is read only once, for the page data below; the stores are shared with other
 * screens, and this class both reads from them and writes user choices back into them.
 */
class AlaCarteSelectionPagerViewModel @Inject constructor(
    private val alaCarteProvider: AlaCarteProvider,
    private val appPreferences: AppPreferences,
    private val alaCarteSelectionStore: AlaCarteSelectionStore,
    private val openMealDetailsStore: OpenAlaCarteMealDetailsStore,
    private val openAlaCarteFiltersStore: OpenAlaCarteFiltersStore,
    private val openAlaCarteAdditionDetailsStore: OpenAlaCarteAdditionDetailsStore,
    private val orderStore: OrderStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    // Output to Fragment
    data class UiState(
        val mealItems: List<AlaCarteMealCategory> = emptyList(),
        val additionItems: List<UiAlaCarteAddition> = emptyList(),
        val isLoading: Boolean = false,
        val error: MenuPagerViewModel.ErrorType? = null,
        val viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
        val expandAll: Boolean = false,
        val alaCarteSpec: AlaCarteSpec? = null,
        val alaCarteFilter: AlaCarteFilter = AlaCarteFilter(),
    ) {
        /**
         * A getter, so every read rebuilds the row list from the whole state, and Space rows get
         * new random ids on each read.
         */
        val uiItems: List<AlaCarteMealListItem>
            get() = buildUiList(this)
    }

    /**
     * ShowError carries the exception of a failed load, and ShowMaxCountToast carries the cap that
     * a rejected increment would have exceeded.
     */
    sealed class Event {
        data class ShowError(val throwable: Throwable) : Event()

        data class ShowMaxCountToast(val count: Int) : Event()

        data class ScrollToPosition(val position: Int) : Event()
    }

    // Output
    internal val _uiState = MutableStateFlow(UiState())
    /**
     * Read-only view for the fragment; every state change in this class goes through
     * _uiState.update.
     */
    val uiState = _uiState.asStateFlow()
    /**
     * CONFLATED keeps only the latest unreceived event, so send never suspends, and an event still
     * pending when a newer one is sent is replaced by it.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    /**
     * receiveAsFlow hands each event to a single collector and does not replay it, unlike the
     * state flow.
     */
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * Set on the first onResume and never cleared here; until it is set, store changes update the
     * state but start no load.
     */
    private var isResumed = false
    private var wasSuccess = false
    private var lastPosition: Int = 0

    /**
     * Handles every store emission. Because isResumed is still false while the view model is being
     * constructed, no emission handled then can reach loadData, which reads menuItem, declared
     * below this block.
     */
    init {
        alaCarteSelectionStore.uiState.onEach { store ->
            val oldState = _uiState.value
            // Each flag is true when the stored value equals the previous one; the reload check
            // below negates them, so a reload starts when spec or filter has changed.
            val isAlaCarteSpecUpdated = oldState.alaCarteSpec == store.alaCarteSpec
            val isAlaCarteFilterUpdated = oldState.alaCarteFilter == store.alaCarteFilter
            // oldState was captured before this update, so the comparisons below still see the
            // previous view mode and expand flag.
            _uiState.update {
                it.copy(
                    viewMode = store.viewMode,
                    expandAll = store.expandAll,
                    alaCarteSpec = store.alaCarteSpec,
                    alaCarteFilter = store.alaCarteFilter,
                )
            }
            // Applies the new flag to items already loaded; items from a later load take expandAll
            // from the state at build time instead.
            if (oldState.expandAll != store.expandAll) {
                expandOrCollapseAllItems(store.expandAll)
            }
            if (oldState.viewMode != store.viewMode) {
                changeViewMode(store.viewMode)
            }
            // loadData runs inside this collector, so the next store emission is handled only
            // after the 100 ms wait and the whole load have finished.
            if (isResumed && (!isAlaCarteSpecUpdated || !isAlaCarteFilterUpdated)) {
                delay(100L)
                loadData()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * checkNotNull makes construction fail with IllegalStateException when the key is missing, so
     * later code can rely on a page being present.
     */
    private val menuItem: UiAlaCartePageData =
        checkNotNull(savedStateHandle["SelectMealsPagerFragment_menu"])

    /**
     * Only the first call loads. Later resumes return early, and any further reload comes from a
     * spec or filter change in the store.
     */
    fun onResume() {
        viewModelScope.launch {
            if (isResumed) return@launch
            isResumed = true
            loadData()
        }
    }

    /**
     * Runs on the IO dispatcher and branches on the spec's selected category: the additions
     * product type loads additions, and any other type loads meals with the current filter.
     */
    private suspend fun loadData() = withContext(Dispatchers.IO) {
        _uiState.update { it.copy(isLoading = true) }
        // With no spec yet, the load stops here after setting isLoading and makes no request.
        val alaCarteSpec = uiState.value.alaCarteSpec ?: return@withContext
        val isCateringAdditionsSelected =
            alaCarteSpec.selectedCategory.enumeratedProductType == ProductType.SELECTED_ADDITIONS
        if (isCateringAdditionsSelected) {
            loadAdditions(alaCarteSpec)
        } else {
            val alaCarteFilter = uiState.value.alaCarteFilter
            loadMeals(alaCarteSpec, alaCarteFilter)
        }
    }

    /**
     * Fetches the dishes for this page's delivery area and menu date, then rebuilds every category
     * from scratch, restoring counts from the store's cached selection for this tab. Empty content
     * and a 404 both end in MEALS_LIST_EMPTY; any other failure sends ShowError and then sets
     * CANNOT_LOAD_MEALS_LIST.
     */
    private suspend fun loadMeals(alaCarteSpec: AlaCarteSpec, filter: AlaCarteFilter) {
        val deliveryArea = menuItem.deliveryAreaId
        // In DAY mode the tab's own date is the menu date; in DELIVERY mode the date comes from
        // the tab's delivery list entry.
        val date = when (menuItem.tabData.deliveryDayDisplayMode) {
            DeliveryDayDisplayMode.DAY -> menuItem.tabData.date
            DeliveryDayDisplayMode.DELIVERY -> menuItem.tabData.deliveryListEntry.menuDate
        }
        val response = alaCarteProvider.getAlaCarteMeals(
            companyId = appPreferences.companyStorage.companyId,
            deliveryAreaId = deliveryArea,
            menuDate = date,
            alaCarteSpec = alaCarteSpec,
            filter = filter,
        )
        when (response) {
            is AlaCarteProvider.AlaCarteMealsResult.Success -> {
                wasSuccess = true
                val products = response.data.content
                // Clears both lists so rows from a previous spec or filter are not shown together
                // with the empty-list error.
                if (products.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            mealItems = emptyList(),
                            additionItems = emptyList(),
                            isLoading = false,
                            error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY,
                        )
                    }
                    return
                }
                // Counts already picked for this tab, keyed by tabData in the store; a tab with no
                // picks gives an empty list, so every count starts at 0.
                val cachedItems = alaCarteSelectionStore.uiState.value.selectedMeals[menuItem.tabData].orEmpty()
                val meals = mutableListOf<AlaCarteMealCategory>()
                val deliveryMethod = alaCarteSelectionStore.uiState.value.deliveryMethod
                val showIngredientsAndAllergensInMenuPref =
                    appPreferences.companyStorage.showIngredientsAndAllergensInMenu
                val showDishPhotosInMenuPref =
                    appPreferences.companyStorage.showDetailsInMenu
                // Each product becomes one category with a fresh random id on each load; the
                // counter and details handlers look items up by these ids, so an id taken from an
                // older item finds nothing.
                products.forEach { product ->
                    val categoryId = RandomGenerator.generateRandomLong(10)
                    val previousMeal = mutableListOf<UiAlaCarteMealItem>()
                    product.dishes.forEach { meal ->
                        val mId = meal.dishId
                        val mName = meal.name
                        val mAllergens = meal.allergens.orEmpty()
                        val mComposition = meal.ingredients.orEmpty()
                        val mPhotoUrl = meal.photo
                        val mIsGlutenFree = meal.glutenFree
                        val mIsLactoseFree = meal.dairyFree
                        val mIsVegetarian = meal.vegetarian
                        val mIsVegan = meal.vegan
                        val mIsFish = meal.fish
                        val mIsMeat = meal.meat
                        val mIsSweet = meal.sweet
                        val mIsSpicy = meal.spicy
                        val mIsChefSpecial = meal.chefsSpecial
                        val mIsFitMeal = meal.eatHot
                        val mIsKeto = meal.eatCold
                        val mDescription = meal.description
                        val portionSizes = mutableListOf<AlaCarteDishPortionSize>()

                        meal.dishPortionSizes.forEach { portionSize ->
                            val selectedSize = cachedItems.firstOrNull {
                                it.mealId == product.mealId && it.dishId == meal.dishId &&
                                    it.portionSize.dishScheduleId == portionSize.dishScheduleId
                            }
                            val sizeId = portionSize.portionSizeId
                            val sizeName = portionSize.name
                            val sizeSymbol = portionSize.code

                            val sizePrice = portionSize.price
                            val sizePriceFormatted =
                                portionSize.price.formatCurrency(appPreferences)
                            val pickupPriceFormatted =
                                portionSize.pickupPrice.formatCurrency(appPreferences)
                            val pickupPrice = portionSize.pickupPrice
                            // Nutrition values arrive as strings and may use a decimal comma:
                            // "12,5" becomes 12.5f, while null, empty or unparsable text becomes
                            // 0f.
                            val sizeEnergyValue =
                                portionSize.caloriesKcal.orEmpty().replace(",", ".").toFloatOrNull() ?: 0f
                            val sizeProteinValue =
                                portionSize.protein.orEmpty().replace(",", ".").toFloatOrNull() ?: 0f
                            val sizeFatValue =
                                portionSize.fat.orEmpty().replace(",", ".").toFloatOrNull() ?: 0f
                            val sizeCarbsValue =
                                portionSize.carbohydrates.orEmpty().replace(",", ".").toFloatOrNull() ?: 0f
                            val sizeFiberValue =
                                portionSize.fiber.orEmpty().replace(",", ".").toFloatOrNull() ?: 0f

                            val selectedCount = selectedSize?.count ?: 0
                            val deliveryMethod = deliveryMethod
                            // Fixed cap per portion; updateMealSelectionCount refuses an increment
                            // that would go past it and sends ShowMaxCountToast instead.
                            val maxCount = 99
                            // Portion titles are shown only when the dish offers more than one
                            // size: two sizes give true, a single size gives false.
                            val hideInMenu = meal.dishPortionSizes.size > 1
                            val showDishPhotosInMenu = showDishPhotosInMenuPref
                            portionSizes.add(
                                AlaCarteDishPortionSize(
                                    dishScheduleId = portionSize.dishScheduleId,
                                    portionSizeId = sizeId,
                                    name = sizeName,
                                    code = sizeSymbol,
                                    price = sizePrice,
                                    formattedPrice = sizePriceFormatted,
                                    formattedPickupPrice = pickupPriceFormatted,
                                    pickupPrice = pickupPrice,
                                    caloriesKcal = sizeEnergyValue,
                                    carbohydrates = sizeCarbsValue,
                                    fiber = sizeFiberValue,
                                    fat = sizeFatValue,
                                    protein = sizeProteinValue,
                                    selectedCount = selectedCount,
                                    deliveryMethod = deliveryMethod,
                                    maxCount = maxCount,
                                    displayTitle = hideInMenu,
                                    macroAvailable = showDishPhotosInMenu,
                                ),
                            )
                        }

                        // Dish fields are copied from the response, and its sizes are replaced
                        // with the converted portions built above.
                        val dish = AlaCarteDish(
                            dishId = mId,
                            name = mName,
                            allergens = mAllergens,
                            ingredients = mComposition,
                            photo = mPhotoUrl,
                            glutenFree = mIsGlutenFree,
                            dairyFree = mIsLactoseFree,
                            vegetarian = mIsVegetarian,
                            vegan = mIsVegan,
                            fish = mIsFish,
                            meat = mIsMeat,
                            sweet = mIsSweet,
                            spicy = mIsSpicy,
                            chefsSpecial = mIsChefSpecial,
                            eatHot = mIsFitMeal,
                            eatCold = mIsKeto,
                            description = mDescription,
                            dishPortionSizes = portionSizes,
                        )

                        // New random id per dish on each load; onItemExpanded, showMealDetails and
                        // the counter handlers find the dish by this id.
                        val itemId = RandomGenerator.generateRandomLong(10)
                        // New items start open or closed according to the current expandAll, for
                        // the dish and for each of its sizes.
                        val newPortionSizes = dish.dishPortionSizes.map {
                            it.copy(
                                expanded = uiState.value.expandAll,
                            )
                        }
                        val updatedMeal = dish.copy(dishPortionSizes = newPortionSizes)
                        previousMeal.add(
                            UiAlaCarteMealItem(
                                itemId = itemId,
                                mealUniqueCategoryId = categoryId,
                                description = updatedMeal,
                                showNutrients = true,
                                macroAvailable = true,
                                ingredientsAllergensShowPolicy = showIngredientsAndAllergensInMenuPref?.let { ingredientsAllergensShowPolicyName ->
                                    IngredientsAllergensShowPolicy.entries.firstOrNull {
                                        it.name == ingredientsAllergensShowPolicyName
                                    }
                                } ?: IngredientsAllergensShowPolicy.NONE,
                                date = menuItem.tabData,
                                dishId = meal.dishId,
                                expanded = uiState.value.expandAll,
                                showDishPhotosInMenu = showDishPhotosInMenuPref,
                            ),
                        )
                    }
                    // The category takes the view mode current at build time; changeViewMode later
                    // rewrites it on categories that are already loaded.
                    meals.add(
                        AlaCarteMealCategory(
                            mealUniqueCategoryId = categoryId,
                            remoteMealId = product.mealId,
                            remoteDietVariantMealId = product.mealId,
                            title = product.name,
                            meals = previousMeal,
                            viewMode = _uiState.value.viewMode,
                        ),
                    )
                }
                _uiState.update {
                    it.copy(
                        mealItems = emptyList(),
                    )
                }
                // Publish the new list after the cleared one has been emitted
                viewModelScope.launch {
                    // Runs in the view model scope rather than the IO context of this load, and
                    // sets the new list, clears isLoading and clears the error in one update.
                    _uiState.update {
                        it.copy(
                            mealItems = meals,
                            isLoading = false,
                            error = null,
                        )
                    }
                }
                return
            }
            is AlaCarteProvider.AlaCarteMealsResult.Error ->
                if (response.exception.code == "404") {
                    // A 404 code counts as an empty menu rather than a failure: no event is sent,
                    // and items loaded before stay in state.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY,
                        )
                    }
                    return
                } else {
                    // Any other error is reported as an event and then leaves the when, reaching
                    // the CANNOT_LOAD_MEALS_LIST update below.
                    _eventChannel.send(Event.ShowError(response.exception))
                }
        }

        // Reached only on the non-404 error path, since the success and 404 branches return before
        // it.
        _uiState.update {
            it.copy(
                isLoading = false,
                error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST,
            )
        }
    }

    /**
     * Same flow as loadMeals, but the request uses company, spec and order day, without delivery
     * area or filter. Results go to additionItems, and counts come from the store's
     * selectedAdditions for this tab.
     */
    private suspend fun loadAdditions(alaCarteSpec: AlaCarteSpec) {
        val date = when (menuItem.tabData.deliveryDayDisplayMode) {
            DeliveryDayDisplayMode.DAY -> menuItem.tabData.date
            DeliveryDayDisplayMode.DELIVERY -> menuItem.tabData.deliveryListEntry.menuDate
        }
        val response = alaCarteProvider.getAlaCarteAdditions(
            companyId = appPreferences.companyStorage.companyId,
            alaCarteSpec = alaCarteSpec,
            orderDay = date,
        )
        when (response) {
            is AlaCarteProvider.AlaCarteAdditionsResult.Success -> {
                wasSuccess = true
                val products = response.data
                if (products.isEmpty()) {
                    _uiState.update {
                        it.copy(
                            mealItems = emptyList(),
                            additionItems = emptyList(),
                            isLoading = false,
                            error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY,
                        )
                    }
                    return
                }
                // Cached additions are matched by additionId alone.
                val cachedItems = alaCarteSelectionStore.uiState.value.selectedAdditions[menuItem.tabData].orEmpty()
                val additions = mutableListOf<UiAlaCarteAddition>()
                products.forEach { product ->
                    val maxQuantity = product.maxQuantity ?: 99
                    RandomGenerator.generateRandomLong(10)
                    val selectedAddition = cachedItems.firstOrNull {
                        it.additionId == product.additionId
                    }
                    additions.add(
                        UiAlaCarteAddition(
                            additionId = product.additionId,
                            name = product.name,
                            description = product.description,
                            image = product.image?.let {
                                // Missing image URLs become empty strings, and a product without
                                // image data gets a null image.
                                UiImage(
                                    it.landscapeImage.orEmpty(),
                                    it.landscapeSizes,
                                    it.originalImage.orEmpty(),
                                    it.squareImage.orEmpty(),
                                    it.squareSizes,
                                )
                            },
                            price = product.price,
                            type = product.type,
                            maxQuantity = product.maxQuantity,
                            availableOnMonday = product.availableOnMonday,
                            availableOnTuesday = product.availableOnTuesday,
                            availableOnWednesday = product.availableOnWednesday,
                            availableOnThursday = product.availableOnThursday,
                            availableOnFriday = product.availableOnFriday,
                            availableOnSaturday = product.availableOnSaturday,
                            availableOnSunday = product.availableOnSunday,
                            selectedCount = selectedAddition?.count ?: 0,
                            maxCount = maxQuantity,
                            tabData = menuItem.tabData,
                            formattedPrice = product.price.formatCurrency(appPreferences),
                        ),
                    )
                }
                // Only mealItems is reset here; additionItems keeps the previous list until the
                // launched update below replaces it.
                _uiState.update {
                    it.copy(
                        mealItems = emptyList(),
                    )
                }
                // Publish the new list after the cleared one has been emitted
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(
                            additionItems = additions,
                            isLoading = false,
                            error = null,
                        )
                    }
                }
                return
            }
            is AlaCarteProvider.AlaCarteAdditionsResult.Error ->
                if (response.exception.code == "404") {
                    // As with meals, a 404 sets the empty-list error without sending ShowError.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            error = MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY,
                        )
                    }
                    return
                } else {
                    // Other failures are reported as an event and then fall through to the
                    // CANNOT_LOAD_MEALS_LIST update below.
                    _eventChannel.send(Event.ShowError(response.exception))
                }
        }

        _uiState.update {
            it.copy(
                isLoading = false,
                error = MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST,
            )
        }
    }

    /**
     * Runs in its own coroutine and reads mealItems when it starts, so only categories loaded by
     * then change. It sets the flag on each dish but not on its portion sizes, which
     * onItemExpanded also changes.
     */
    private fun expandOrCollapseAllItems(isExpanded: Boolean) {
        viewModelScope.launch {
            val mealItems = uiState.value.mealItems
            val newItems = mealItems.map { category ->
                category.copy(
                    meals = category.meals.map { item ->
                        item.copy(expanded = isExpanded)
                    },
                )
            }
            _uiState.update { state ->
                state.copy(mealItems = newItems)
            }
        }
    }

    /**
     * Copies the new mode onto every loaded category so that dish rows and categories agree with
     * the mode buildUiList uses.
     */
    private fun changeViewMode(viewMode: RecyclerItemsViewMode) {
        viewModelScope.launch {
            val mealItems = uiState.value.mealItems
            val newItems = mealItems.map { category ->
                category.copy(
                    viewMode = viewMode,
                )
            }
            _uiState.update { state ->
                state.copy(mealItems = newItems)
            }
        }
    }

    /**
     * Waits 200 ms, then opens or closes one dish found by itemId together with all its portion
     * sizes. The lookup runs inside update, so it works on the state current after the wait.
     */
    fun onItemExpanded(item: UiAlaCarteMealItem, isExpanded: Boolean) {
        viewModelScope.launch {
            delay(200L)
            _uiState.update { state ->
                state.copy(
                    mealItems = state.mealItems.map { categoryItem ->
                        categoryItem.copy(
                            meals = categoryItem.meals.map { menuItem ->
                                if (menuItem.itemId == item.itemId) {
                                    menuItem.copy(
                                        description = menuItem.description.copy(
                                            dishPortionSizes = menuItem.description.dishPortionSizes
                                                .map { it.copy(expanded = isExpanded) },
                                        ),
                                        expanded = isExpanded,
                                    )
                                } else {
                                    menuItem
                                }
                            },
                        )
                    },
                )
            }
        }
    }

    /**
     * Counter handlers run the suspend update in the view model scope; the dish schedule id
     * selects which portion size of the dish changes.
     */
    fun onMealDecremented(item: UiAlaCarteMealItem, dishScheduleId: Long) {
        viewModelScope.launch {
            updateMealSelectionCount(item.mealUniqueCategoryId, item.itemId, dishScheduleId, false)
        }
    }

    fun onMealIncremented(item: UiAlaCarteMealItem, dishScheduleId: Long) {
        viewModelScope.launch {
            updateMealSelectionCount(item.mealUniqueCategoryId, item.itemId, dishScheduleId, true)
        }
    }

    /**
     * Additions have no sizes, so an addition is found by its additionId alone.
     */
    fun onAdditionDecremented(item: UiAlaCarteAddition) {
        viewModelScope.launch {
            updateAdditionSelectionCount(item.additionId, false)
        }
    }

    fun onAdditionIncremented(item: UiAlaCarteAddition) {
        viewModelScope.launch {
            updateAdditionSelectionCount(item.additionId, true)
        }
    }

    /**
     * Only forwards the addition to the store that opens its details; no state changes here.
     */
    fun onAdditionInfoClicked(item: UiAlaCarteAddition) {
        viewModelScope.launch {
            openAlaCarteAdditionDetailsStore.requestOpenAdditionDetails(item)
        }
    }

    /**
     * Finds category, dish and portion in the current state and returns without any effect if one
     * is gone, for example after a reload gave new ids. An increment past maxCount only sends a
     * toast; a decrement is floored at zero, so 0 stays 0 and is still written to the store. The
     * store is updated before UiState.
     */
    private suspend fun updateMealSelectionCount(
        categoryId: Long,
        mealId: Long,
        dishScheduleId: Long,
        isIncrement: Boolean,
    ) {
        val categoryItem = uiState.value.mealItems.firstOrNull { it.mealUniqueCategoryId == categoryId }
            ?: return
        val mealItem = categoryItem.meals.firstOrNull { it.itemId == mealId }
            ?: return
        val mealSize = mealItem.description.dishPortionSizes.firstOrNull { it.dishScheduleId == dishScheduleId }
            ?: return
        val itemSelectedCount = mealSize.selectedCount
        if (isIncrement) {
            val newCount = itemSelectedCount + 1
            // With maxCount 99, a count of 98 becomes 99, while a count of 99 would give 100, so
            // it is rejected with a toast showing 99.
            if (newCount > mealSize.maxCount) {
                _eventChannel.send(Event.ShowMaxCountToast(mealSize.maxCount))
                return
            }
        }
        val updatedPortionSize = mealSize.copy(
            selectedCount = if (isIncrement) mealSize.selectedCount + 1 else {
                val count = mealSize.selectedCount - 1
                if (count > 0) count else 0
            },
        )
        // Rebuilds only the matching dish and replaces only the matching portion size; every other
        // dish and size is kept as it was.
        val updatedMeals = categoryItem.meals.map { mealIt ->
            if (mealIt.itemId != mealId) {
                return@map mealIt
            }
            val updatedSizes = mealIt.description.dishPortionSizes.map { sizeItem ->
                if (sizeItem.dishScheduleId == dishScheduleId) {
                    updatedPortionSize
                } else {
                    sizeItem
                }
            }
            val updatedMeal = mealIt.description.copy(
                dishPortionSizes = updatedSizes,
            )
            mealIt.copy(description = updatedMeal)
        }
        val updatedCategory = categoryItem.copy(meals = updatedMeals)

        // Built from the state read at the start of this call, and the update below writes this
        // list back as a whole.
        val updatedMealItems = uiState.value.mealItems.replace(categoryItem, updatedCategory)
        // updatedMeals contains at least the matched dish, so first() has an element, and every
        // dish in a category was built with the page's tabData as its date.
        alaCarteSelectionStore.updateMealSelection(
            categoriesDate = updatedMeals.first().date,
            mealId = categoryItem.remoteMealId,
            mealName = categoryItem.title,
            dishId = mealItem.dishId,
            portionSize = updatedPortionSize,
            dishName = mealItem.description.name,
        )
        _uiState.update { it.copy(mealItems = updatedMealItems) }
    }

    /**
     * Same rules as the meal version: the cap check sends a toast, the decrement is floored at 0,
     * and the store is written before UiState. For example, with maxQuantity 3 the third increment
     * succeeds and the fourth sends ShowMaxCountToast(3).
     */
    private suspend fun updateAdditionSelectionCount(
        additionId: Long,
        isIncrement: Boolean,
    ) {
        val additionItem = uiState.value.additionItems.firstOrNull { it.additionId == additionId }
            ?: return
        val itemSelectedCount = additionItem.selectedCount
        if (isIncrement) {
            val newCount = itemSelectedCount + 1
            if (newCount > additionItem.maxCount) {
                _eventChannel.send(Event.ShowMaxCountToast(additionItem.maxCount))
                return
            }
        }
        val updatedAdditionItem = additionItem.copy(
            selectedCount = if (isIncrement) additionItem.selectedCount + 1 else {
                val count = additionItem.selectedCount - 1
                if (count > 0) count else 0
            },
        )
        val updatedMealItems = uiState.value.additionItems.replace(additionItem, updatedAdditionItem)

        // The tab date stored on the addition at load time tells the store which day this pick
        // belongs to.
        alaCarteSelectionStore.updateAdditionSelection(
            categoriesDate = updatedAdditionItem.tabData,
            additionId = additionId,
            addition = updatedAdditionItem,
        )
        _uiState.update { it.copy(additionItems = updatedMealItems) }
    }

    /**
     * Looks up the category holding the dish only to get its title; if a reload has replaced the
     * item ids, no details open. The other fields come from the tapped item itself.
     */
    fun showMealDetails(uiMealItem: UiAlaCarteMealItem) {
        viewModelScope.launch {
            val state = _uiState.value ?: return@launch
            val mealItem = state.mealItems.firstOrNull { menuCategoryItem ->
                menuCategoryItem.meals.any { menuItem ->
                    menuItem.itemId == uiMealItem.itemId
                }
            } ?: return@launch
            openMealDetailsStore.requestOpenMealDetails(
                UiAlaCarteMealDetails(
                    ingredientsAllergensShowPolicy = uiMealItem.ingredientsAllergensShowPolicy,
                    description = uiMealItem.description,
                    mealName = mealItem.title,
                    showDishPhotosInMenu = uiMealItem.showDishPhotosInMenu,
                    null,
                    null,
                    null,
                ),
            )
        }
    }

    /**
     * Changes go through the store rather than UiState; the init collector then sees the new mode
     * and calls changeViewMode. A click on the mode already shown does nothing.
     */
    fun onListViewClicked() {
        viewModelScope.launch {
            if (_uiState.value.viewMode == RecyclerItemsViewMode.LIST) return@launch
            alaCarteSelectionStore.updateViewMode(RecyclerItemsViewMode.LIST)
        }
    }

    fun onGridViewClicked() {
        viewModelScope.launch {
            if (_uiState.value.viewMode == RecyclerItemsViewMode.GRID) return@launch
            alaCarteSelectionStore.updateViewMode(RecyclerItemsViewMode.GRID)
        }
    }

    /**
     * Toggles the flag held in UiState, which mirrors the store; the init collector then applies
     * the new value to the loaded items.
     */
    fun onExpandCollapseClicked() {
        viewModelScope.launch {
            val state = _uiState.value
            alaCarteSelectionStore.updateExpandAll(!state.expandAll)
        }
    }

    /**
     * Only asks the filters store to open the filter screen; a filter chosen there comes back
     * through the store and triggers a reload.
     */
    fun onFilterClicked() {
        viewModelScope.launch {
            openAlaCarteFiltersStore.requestOpenFilters()
        }
    }

    companion object {
        /**
         * Column count for the grid; the padding below fills each row to this many cells.
         */
        private const val NUM_OF_COLUMNS = 2

        /**
         * An additions page yields only addition rows, with no controls row. A meals page starts
         * with a controls row carrying the view mode and whether the filter is active, then
         * category headers and dishes in list or grid form.
         */
        private fun buildUiList(state: UiState): List<AlaCarteMealListItem> = buildList {
            if (state.alaCarteSpec?.selectedCategory?.enumeratedProductType == ProductType.SELECTED_ADDITIONS) {
                for (addition in state.additionItems) {
                    add(
                        AlaCarteMealListItem.Addition(
                            addition = addition,
                        ),
                    )
                }
                return@buildList
            }
            add(
                AlaCarteMealListItem.Controls(
                    AlaCarteMealControls(
                        viewMode = state.viewMode,
                        listGridHidden = false,
                        filterOn = state.alaCarteFilter.isActive,
                    ),
                ),
            )

            when (state.viewMode) {
                // List mode gives a full-width header for each category followed by each of its
                // dishes.
                RecyclerItemsViewMode.LIST -> {
                    for (category in state.mealItems) {
                        add(
                            AlaCarteMealListItem.Header(
                                mealCategory = category,
                                fullSpanWidth = true,
                            ),
                        )
                        for (meal in category.meals) {
                            add(
                                AlaCarteMealListItem.Dish(
                                    uiMealItem = meal,
                                    viewMode = state.viewMode,
                                ),
                            )
                        }
                    }
                }
                // Grid mode walks categories by index because runs of single-dish categories are
                // consumed together. With [A(1), B(1), C(1), D(3)], A and B share a row of two
                // half-width headers over a row of their two dishes. C alone gets a full-width
                // header, its dish and one Space, and D gets a full-width header, three dishes and
                // one Space.
                RecyclerItemsViewMode.GRID -> {
                    var index = 0
                    while (index < state.mealItems.size) {
                        val category = state.mealItems[index]
                        val meal = category.meals

                        when {
                            // A category without dishes adds only its full-width header.
                            meal.isEmpty() -> {
                                add(
                                    AlaCarteMealListItem.Header(
                                        mealCategory = category,
                                        fullSpanWidth = true,
                                    ),
                                )
                            }
                            meal.size == 1 -> {
                                val chunk = mutableListOf<AlaCarteMealCategory>()
                                chunk.add(category)

                                // Collects the following single-dish categories until the row is
                                // full or a category with zero or several dishes ends the run.
                                var nextIndex = index + 1
                                while (nextIndex < state.mealItems.size && chunk.size < NUM_OF_COLUMNS) {
                                    val nextCat = state.mealItems[nextIndex]
                                    if (nextCat.meals.size == 1) {
                                        chunk.add(nextCat)
                                        nextIndex++
                                    } else {
                                        break
                                    }
                                }

                                // All headers come first and then the dishes in the same order, so
                                // in a two-column grid each header sits directly above its own
                                // dish.
                                if (chunk.size > 1) {
                                    for (item in chunk) {
                                        add(
                                            AlaCarteMealListItem.Header(
                                                mealCategory = item,
                                                fullSpanWidth = false,
                                            ),
                                        )
                                    }
                                    // The header row and the dish row are padded separately so
                                    // each of them holds NUM_OF_COLUMNS cells.
                                    if (chunk.size < NUM_OF_COLUMNS) {
                                        repeat(NUM_OF_COLUMNS - chunk.size) {
                                            add(
                                                AlaCarteMealListItem.Space(
                                                    uniqueSpaceId = RandomGenerator.generateRandomLong(10),
                                                ),
                                            )
                                        }
                                    }
                                    for (item in chunk) {
                                        add(
                                            AlaCarteMealListItem.Dish(
                                                uiMealItem = item.meals.first(),
                                                viewMode = state.viewMode,
                                            ),
                                        )
                                    }
                                    if (chunk.size < NUM_OF_COLUMNS) {
                                        repeat(NUM_OF_COLUMNS - chunk.size) {
                                            add(
                                                AlaCarteMealListItem.Space(
                                                    uniqueSpaceId = RandomGenerator.generateRandomLong(10),
                                                ),
                                            )
                                        }
                                    }
                                    // Skips every category placed in this chunk; continue bypasses
                                    // the index++ at the bottom.
                                    index = nextIndex
                                    continue
                                } else {
                                    // A single-dish category with no single-dish neighbour keeps a
                                    // full-width header, and one Space fills the cell next to its
                                    // dish.
                                    add(
                                        AlaCarteMealListItem.Header(
                                            mealCategory = category,
                                            fullSpanWidth = true,
                                        ),
                                    )
                                    add(
                                        AlaCarteMealListItem.Dish(
                                            uiMealItem = meal.first(),
                                            viewMode = state.viewMode,
                                        ),
                                    )
                                    add(
                                        AlaCarteMealListItem.Space(
                                            uniqueSpaceId = RandomGenerator.generateRandomLong(10),
                                        ),
                                    )
                                }
                            }
                            else -> {
                                add(
                                    AlaCarteMealListItem.Header(
                                        mealCategory = category,
                                        fullSpanWidth = true,
                                    ),
                                )
                                for (item in meal) {
                                    add(
                                        AlaCarteMealListItem.Dish(
                                            uiMealItem = item,
                                            viewMode = state.viewMode,
                                        ),
                                    )
                                }
                                // Pads the last row of dishes: with 3 dishes, 3 % 2 = 1, so 2 - 1
                                // = 1 Space is added, while an even count adds none.
                                if (meal.size % NUM_OF_COLUMNS != 0) {
                                    for (emptySpace in 0 until (NUM_OF_COLUMNS - (meal.size % NUM_OF_COLUMNS))) {
                                        add(
                                            AlaCarteMealListItem.Space(
                                                uniqueSpaceId = RandomGenerator.generateRandomLong(10),
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                        index++
                    }
                }
            }
        }
    }
}
