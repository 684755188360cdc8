package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.formatCurrency

class AlaCarteSelectionViewModel(
    private val calculateMealListTabDataUseCase: CalculateMealListTabDataUseCase,
    private val calculateAdditionListItemDataUseCase: CalculateAdditionListItemDataUseCase,
    private val calculateSelectedAddonListItemDataUseCase: CalculateSelectedAddonListItemDataUseCase,
    private val shoppingCartUseCase: ShoppingCartUseCase,
    private val getDietOveralNutritionFactsFlowUseCase: GetDietOverallNutritionFactsFlowUseCase,
    private val getDietDayNutritionFactsFlowUseCase: GetDietDayNutritionFactsFlowUseCase,
    private val getDietMealNutritionFactsFlowUseCase: GetDietMealNutritionFactsFlowUseCase,
    private val appRouter: AppRouter,
) : ViewModel() {
    private val alaCarteSelectionStore = AlaCarteSelectionStore()
    internal lateinit var orderStore: OrderStore

    internal lateinit var _uiState: MutableStateFlow<UiState>
    internal lateinit var eventChannel: Channel<Event>
    private lateinit var currencyCode: String
    private lateinit var locale: Locale

    fun onBackPressed() {
        viewModelScope.launch {
            eventChannel.send(Event.NavigateUp)
        }
    }

    fun onNextStepClicked() {
        viewModelScope.launch {
            val state = _uiState.value
            val dietConfigurationFragmentArgs = orderStore.uiState.value.dietConfigurationFragmentArgs ?: return@launch

            val alaCarteSelectionStoreUiState = alaCarteSelectionStore.uiState.value
            val selectedMeals = alaCarteSelectionStoreUiState.selectedMeals
            val selectedAdditions = alaCarteSelectionStoreUiState.selectedAdditions
            val networkDietVariantDetails = state.networkDietVariantList.firstOrNull() ?: return@launch
            // A missing maximum means no per-day cap, and a missing minimum means at least one
            // dish is required.
            val maxDishCount = networkDietVariantDetails.maxDishesCount ?: Int.MAX_VALUE
            val minDishCountPerDay = networkDietVariantDetails.minDishesCount ?: 1
            val minPricePerDay = networkDietVariantDetails.minOrderValuePerDay
            val packageSize = networkDietVariantDetails.packageSize ?: 0
            val pricePerPackage = networkDietVariantDetails.pricePerPackage ?: BigDecimal.ZERO

            // The checks run in this order and each returns on failure, so at most one failed rule
            // stops the step.
            if (!checkAnyMealSelected(selectedMeals, selectedAdditions)) return@launch
            if (!checkMaximumDishCountForMeal(selectedMeals, networkDietVariantDetails.dietVariantMeals)) return@launch
            if (!checkMaximumDishCountForDay(selectedMeals, maxDishCount)) return@launch
            if (!checkMinimumDishCountForDay(selectedMeals, minDishCountPerDay)) return@launch
            if (!checkMinimumPrice(state, minPricePerDay)) return@launch

            val shoppingCartData = createShoppingCartData(packageSize, pricePerPackage) ?: return@launch
            val newShoppingCartData = when (dietConfigurationFragmentArgs.orderPath) {
                // New and retry orders append this cart data to the cart passed in; editing
                // replaces the diet through updateShoppingCartDiet.
                OrderPath.NEW_ORDER -> dietConfigurationFragmentArgs.shoppingCart + shoppingCartData
                OrderPath.EDIT_ORDER -> updateShoppingCartDiet(
                    newShoppingCartData = shoppingCartData,
                    args = dietConfigurationFragmentArgs,
                    packageSize = packageSize,
                    pricePerPackage = pricePerPackage,
                )
                OrderPath.RETRY_ORDER -> dietConfigurationFragmentArgs.shoppingCart + shoppingCartData
                else -> return@launch
            }
            // The cart is written to state before navigation, so resolveNavigation reads the
            // updated cart from _uiState.value.
            _uiState.update {
                it.copy(
                    shoppingCart = newShoppingCartData
                )
            }

            val deliveryList = _uiState.value.mealTabData.orEmpty()
                .map { it.deliveryListEntry }
            resolveNavigation(_uiState.value, dietConfigurationFragmentArgs, deliveryList)
        }
    }

    /**
     * Validation helper for the next step; returns false after sending a min-price error event, so
     * the caller stops before building the cart. A null minimum means no per-day floor and always
     * passes.
     */
    private suspend fun checkMinimumPrice(state: UiState, minPricePerDay: BigDecimal?): Boolean {
        if (minPricePerDay == null) return true

        // Days whose lists are empty are dropped, so a day that has only an empty entry is never
        // checked against the minimum.
        val selectedMeals = _uiState.value.selectedMeals.filterValues { it.isNotEmpty() }
        val selectedAdditions = _uiState.value.selectedAdditions.filterValues { it.isNotEmpty() }
        // A day with both meals and additions counts once; the set union removes the duplicate
        // key.
        val availableDays = (selectedMeals.keys + selectedAdditions.keys).toSet()

        availableDays.forEach {
            val dayPrice = state.dayPrice(it)
            if (dayPrice < minPricePerDay) {
                // If formatting yields null, the error event still goes out, with an empty amount
                // string.
                val formattedMinPrice = minPricePerDay.formatCurrency(currencyCode, locale) ?: ""
                eventChannel.send(Event.ShowMinPriceError(formattedMinPrice))
                // Stops at the first day under the minimum, so only one error event is sent per
                // click.
                return false
            }
        }
        return true
    }
}
