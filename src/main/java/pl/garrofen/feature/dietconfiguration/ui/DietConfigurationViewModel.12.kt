package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.formatCurrency

class DietConfigurationViewModel : ViewModel() {

    private val _state: MutableStateFlow<DietConfigurationState> = MutableStateFlow(DietConfigurationState())
    private val _eventChannel: Channel<DietConfigurationEvent> = Channel()

    private val currencyCode: String
    private val locale: Locale

    private fun getOrderDietId(dietState: DietConfigurationState, args: DietConfigurationFragmentArgs): Long? {
        return when (args.orderPath) {
            // When editing, the id is returned only if the edited entry is still in the cart;
            // otherwise null.
            OrderPath.EDIT_ORDER -> dietState.shoppingCart.find { it.orderDietId == args.editedOrderDietId }?.orderDietId
            OrderPath.RETRY_ORDER -> dietState.shoppingCart.find { it.orderDietId == args.orderDietId }?.orderDietId
            // A new order refers to the most recently added cart entry, or null when the cart is
            // empty.
            OrderPath.NEW_ORDER -> dietState.shoppingCart.lastOrNull()?.orderDietId
            else -> null
        }
    }

    private fun isMenuSelectionEnabled(dietState: DietConfigurationState): Boolean {
        // False both when the variant is not found and when the flag is false or null.
        return dietState.networkDietVariantList.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }?.menuSelectionEnabled == true
    }

    private fun isMealsSelectionEnabled(dietState: DietConfigurationState): Boolean {
        return dietState.networkDietVariantList.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }?.mealsSelectionEnabled == true
    }

    private fun getAdditions(dietState: DietConfigurationState): List<NetworkAddition> =
        dietState.orderPeriodsDiscountsAdditions?.discountsAdditions?.additions ?: emptyList()

    private fun getSelectedDaysAsString(dietState: DietConfigurationState): List<String> =
        dietState.userActions.sortedSelectedDates.map {
            // The fixed yyyy-MM-dd pattern keeps the strings in sortedSelectedDates order and
            // independent of the display format.
            AppDateUtils.formatLocalDateToStringOfPattern(
                it,
                locale,
                DateTimeFormatter.ofPattern("yyyy-MM-dd")
            )
        }

    fun onIncrementClicked(item: UiDietVariantMeal) {
        // Refuses to go above maxDishesCount; the check uses the count carried by the UI item, not
        // the one held in state.
        if (item.numberOfDishes + 1 > item.maxDishesCount) {
            return
        }
        var newState = _state.value.copy()
        newState = newState.copy(
            userActions = newState.userActions.copy(
                dietVariantMealIdsAndCount = newState.userActions.dietVariantMealIdsAndCount.map {
                    if (it.variantMealId == item.dietVariantMealId) {
                        it.copy(numberOfDishes = it.numberOfDishes + 1)
                    } else it
                }
            )
        )
        // Every change to dish counts goes through the price recalculation, so the discounted and
        // per-day prices never lag behind the selection.
        updateDiscountedAndDailyPrice(newState)
    }

    fun onDecrementClicked(item: UiDietVariantMeal) {
        // Refuses to go below minDishesCount, so a meal can drop to zero only when its minimum
        // allows it.
        if (item.numberOfDishes - 1 < item.minDishesCount) {
            return
        }
        var newState = _state.value.copy()
        newState = newState.copy(
            userActions = newState.userActions.copy(
                dietVariantMealIdsAndCount = newState.userActions.dietVariantMealIdsAndCount.map {
                    if (it.variantMealId == item.dietVariantMealId) {
                        it.copy(numberOfDishes = it.numberOfDishes - 1)
                    } else it
                }
            )
        )
        updateDiscountedAndDailyPrice(newState)
    }

    private fun updateDiscountedAndDailyPrice(dietState: DietConfigurationState) {
        // Both prices are derived from the same snapshot and written in one assignment, so
        // observers never see one price updated without the other.
        _state.value = dietState.copy(
            discountedPrice = getDiscountedPrice(
                orderPeriodsDiscountsAdditions = dietState.orderPeriodsDiscountsAdditions,
                deliveryMethod = dietState.deliveryMethod,
                selectedDates = dietState.userActions.selectedDates,
                userActions = dietState.userActions,
                networkDietVariantList = dietState.networkDietVariantList,
                isTestOrder = dietState.isTestOrder
            ),
            pricePerDay = getPricePerDay(
                orderPeriodsDiscountsAdditions = dietState.orderPeriodsDiscountsAdditions,
                selectedDates = dietState.userActions.selectedDates,
                networkDietVariantList = dietState.networkDietVariantList,
                userActions = dietState.userActions,
                deliveryMethod = dietState.deliveryMethod,
                isTestOrder = dietState.isTestOrder
            )
        )
    }

    // Sums the calories of the selected variant's chosen meals, each weighted by its dish count.
    private fun getMealTypesHeaderCalories(
        dietState: DietConfigurationState,
        variantConfig: List<UiDietVariant>
    ): Int? {
        val selectedVariant = variantConfig.find {
            it.dietVariantId == dietState.userActions.selectedDietVariantId
        }
        val dietVariantMealIdsAndCount =
            dietState.userActions.dietVariantMealIdsAndCount.associate { it.variantMealId to it.numberOfDishes }
        // Null covers both a missing selected variant (no id matches) and a variant without a
        // display type; either way no header calories are shown.
        return when (selectedVariant?.mealCaloriesDisplayType) {
            MealCaloriesDisplayType.NO_CALORIES,
            null -> null
            MealCaloriesDisplayType.APPROXIMATE_CALORIES -> {
                // Only meals that have an entry in the user's selection are counted, so the
                // getOrDefault fallback of 1 is never reached; each meal contributes its count
                // times its calories, e.g. 2 dishes of 350 plus 1 of 500 gives 1200.
                selectedVariant.dietVariantMeals.filter { dietVariantMealIdsAndCount.keys.contains(it.dietVariantMealId) }
                    .map {
                        dietVariantMealIdsAndCount.getOrDefault(
                            it.dietVariantMealId,
                            1
                        ) * it.approximateCalories
                    }
                    .sum()
            }
            MealCaloriesDisplayType.DAILY_CALORIES -> {
                // Same weighting as the approximate case but using dailyCalories; a count of 0
                // keeps the meal in the filter yet adds nothing.
                selectedVariant.dietVariantMeals.filter { dietVariantMealIdsAndCount.keys.contains(it.dietVariantMealId) }
                    .map {
                        dietVariantMealIdsAndCount.getOrDefault(
                            it.dietVariantMealId,
                            1
                        ) * it.dailyCalories
                    }
                    .sum()
            }
        }
    }

    fun formatCurrency(price: BigDecimal): String =
        price.formatCurrency(currencyCode, locale)

    fun openCartPreviewActivity() {
        // Events go through a rendezvous Channel, so each one is delivered to a single collector
        // and the send suspends until it is received.
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.OpenCartPreviewActivity)
        }
    }

    fun navigateToOrderSummary() {
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
        }
    }
}
