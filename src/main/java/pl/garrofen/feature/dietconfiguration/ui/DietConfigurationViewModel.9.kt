package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadditions.ui.model.AdditionType
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.mapper.AdditionsMapper
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigNextStepButtonContext
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.NumberOfMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.SelectedMealsValidationResult
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.utils.formatCurrency
import java.util.Locale

class DietConfigurationViewModel(
    private val orderStore: OrderStore,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val calendarValidator: CalendarValidator,
    private val dietConfigurationEventsHelper: DietConfigurationEventsHelper,
    private val currencyCode: String,
    private val locale: Locale,
    private val hasSession: Boolean,
    private val maxTestDiets: Int,
) : ViewModel() {

    private val _state = MutableStateFlow(DietConfigurationState())
    /**
     * Buffered, so events sent from the coroutine do not suspend while no collector is active.
     * They wait until the UI starts collecting.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>(Channel.BUFFERED)

    fun onNextStepClicked(
        nextStepButtonContext: DietConfigNextStepButtonContext,
    ) {
        viewModelScope.launch {
            // Both meal checks run before the result is inspected, so the error event can carry
            // both outcomes at once. The calendar is validated only when neither is an error.
            val areAllMealsSelected = validateSelectedMealTypes(_state.value)
            val mealsPerDayValid = validateNumberOfMeals(_state.value)
            if (
                areAllMealsSelected !is SelectedMealsValidationResult.Error &&
                mealsPerDayValid !is NumberOfMealsValidationResult.Error
            ) {
                val calendarValidationResult = validateCalendar(_state.value)
                if (calendarValidationResult == CalendarValidationResult.Valid) {
                    // With no fragment args, or when createShoppingCartData returns null, the
                    // click ends here silently with no event and no state change.
                    orderStore.uiState.value.dietConfigurationFragmentArgs?.let { args ->
                        createShoppingCartData(args)?.let { newShoppingCartItem ->
                            val shoppingCartListToSave = when (args.orderPath) {
                                OrderPath.NEW_ORDER -> {
                                    updateNewOrderShoppingCart(
                                        shoppingCart = args.shoppingCart,
                                        newShoppingCartData = newShoppingCartItem,
                                    )
                                }
                                OrderPath.RETRY_ORDER -> {
                                    updateRetryOrderShoppingCart(
                                        newShoppingCartData = newShoppingCartItem,
                                        args = args,
                                    )
                                }
                                OrderPath.EDIT_ORDER -> {
                                    updateShoppingCartDiet(
                                        newShoppingCartData = newShoppingCartItem,
                                        args = args,
                                    )
                                }
                                else -> return@launch
                            }
                            // The cart is saved to state before the test-diet check. When that
                            // check fails, the state still holds the new cart even though
                            // navigation does not proceed.
                            _state.update {
                                it.copy(shoppingCart = shoppingCartListToSave)
                            }

                            // Validate test diets
                            if (
                                !calendarValidator.maxTestDietsValid(
                                    shoppingCart = shoppingCartListToSave,
                                    maxTestDiets = maxTestDiets,
                                    employerList = _state.value
                                        .orderPeriodsDiscountsAdditions
                                        ?.orderPeriodsList ?: emptyList()
                                )
                            ) {
                                _eventChannel.send(
                                    DietConfigurationEvent.ShowCloseOnlyPopup(
                                        result = CalendarValidationResult.MaxTestDietsNotValid(
                                            maxTestDiets = maxTestDiets
                                        )
                                    )
                                )
                            } else {
                                // Analytics are logged only once every validation has passed and
                                // just before moving on, so a rejected click leaves no log entry.
                                dietConfigurationEventsHelper.logOnNextStepClickedEvents(
                                    shoppingCartItem = newShoppingCartItem,
                                    orderPeriod = getSelectedOrderPeriod(),
                                )

                                resolveDeliveryDays(
                                    args = args,
                                    nextStepButtonContext = nextStepButtonContext,
                                )
                            }
                        }
                    }
                } else {
                    _eventChannel.send(
                        DietConfigurationEvent.ShowCloseOnlyPopup(
                            result = calendarValidationResult,
                        ),
                    )
                }
            } else {
                _eventChannel.send(
                    DietConfigurationEvent.RenderMealsValidationError(
                        selectedMealsValidationResult = areAllMealsSelected,
                        numberOfMealsValidationResult = mealsPerDayValid,
                    ),
                )
            }
        }
    }

    private fun updateNewOrderShoppingCart(
        shoppingCart: List<ShoppingCartData>,
        newShoppingCartData: ShoppingCartData,
    ): List<ShoppingCartData> {
        // The new item is appended even when an equal item is already in the cart, so duplicates
        // are possible.
        val shoppingCartList = shoppingCart + newShoppingCartData
        // Without a session, items with the same owner name take over the new owner data
        return if (!hasSession) {
            shoppingCartList.map {
                // Null owners compare equal here. When the new item has no owner, every ownerless
                // item is rewritten too, which changes nothing since its owner is null as well.
                // The new item matches itself, so it also keeps its own owner.
                if (it.dietOwner?.name == newShoppingCartData.dietOwner?.name) {
                    it.copy(dietOwner = newShoppingCartData.dietOwner)
                } else {
                    it
                }
            }
        } else {
            shoppingCartList
        }
    }

    private fun updateRetryOrderShoppingCart(
        newShoppingCartData: ShoppingCartData,
        args: DietConfigurationFragmentArgs,
    ): List<ShoppingCartData> {
        // A retried order never reuses the previous cart. It always becomes a single item whose
        // additions are rebuilt from the current state, filtered to those listed in args.
        return listOf(
            element = newShoppingCartData.copy(
                additions = selectRetryOrderAdditions(
                    additions = AdditionsMapper.mapToUiAddition(
                        getAdditions(_state.value),
                        null,
                    ),
                    args = args,
                ),
            )
        )
    }

    private fun selectRetryOrderAdditions(
        additions: List<UiAddition>,
        args: DietConfigurationFragmentArgs,
    ): List<UiAddition> {
        // Only the ids are used for selection here. An addition whose id is not among them is
        // dropped from the result, not kept unchecked.
        val additionIds = args.additionIdsAndMultipliers.map { it.first }
        return additions
            .map { addition ->
                addition.copy(
                    isChecked = additionIds.contains(addition.id),
                )
            }
            .filter { addition ->
                addition.isChecked
            }
            .map { addition ->
                val multiplier = if (addition.additionType != AdditionType.CUSTOM_SCHEDULE) {
                    // Throws NoSuchElementException if no pair matches, but every addition
                    // reaching this step was checked because its id is in
                    // additionIdsAndMultipliers, so a match always exists. With a repeated id, the
                    // first pair's multiplier wins.
                    val multiplierPair = args.additionIdsAndMultipliers.first {
                        it.first == addition.id
                    }
                    multiplierPair.second.toInt()
                } else {
                    addition.multiplier
                }

                addition.copy(
                    multiplier = multiplier,
                )
            }
    }

    private fun updateShoppingCartDiet(
        newShoppingCartData: ShoppingCartData,
        args: DietConfigurationFragmentArgs,
    ): List<ShoppingCartData> {
        // The new item replaces the entry matching either its own orderDietId or the edited one.
        // If both ids match different entries, both are replaced and the cart holds two copies of
        // it. The edited entry's additions and selected meals are kept, so this step does not
        // change them.
        val shoppingCartList = args.shoppingCart.map { shoppingCartItem ->
            if (shoppingCartItem.orderDietId == newShoppingCartData.orderDietId ||
                (args.editedOrderDietId != null && shoppingCartItem.orderDietId == args.editedOrderDietId)
            ) {
                newShoppingCartData.copy(
                    additions = shoppingCartItem.additions,
                    selectedMeals = shoppingCartItem.selectedMeals,
                )
            } else {
                shoppingCartItem
            }
        }

        // Without a session, items with the same owner name take over the new owner data
        return if (!hasSession) {
            shoppingCartList.map {
                if (it.dietOwner?.name == newShoppingCartData.dietOwner?.name) {
                    it.copy(dietOwner = newShoppingCartData.dietOwner)
                } else {
                    it
                }
            }
        } else {
            shoppingCartList
        }
    }

    /**
     * Checks run in a fixed order and the first failure is returned. A missing order period is
     * reported before any other rule, because the later checks need its min and max day limits.
     */
    private fun validateCalendar(state: DietConfigurationState): CalendarValidationResult {
        val selectedOrderPeriod = getSelectedOrderPeriod(
            orderPeriodId = state.userActions.selectedOrderPeriodId,
        ) ?: return CalendarValidationResult.NoOrderPeriodSelected

        return if (!calendarValidator.priceListValid(state = state)) {
            CalendarValidationResult.PriceListNotValid
        } else if (!calendarValidator.minOrderDaysValid(
                dates = state.userActions.selectedDates,
                minOrderDays = selectedOrderPeriod.minOrderDays,
            )
        ) {
            CalendarValidationResult.MinOrderDaysNotValid(
                minOrderDays = selectedOrderPeriod.minOrderDays,
            )
        } else if (!calendarValidator.maxOrderDaysValid(
                dates = state.userActions.selectedDates,
                maxOrderDays = selectedOrderPeriod.maxOrderDays,
            )
        ) {
            CalendarValidationResult.MaxOrderDaysNotValid(
                maxOrderDays = selectedOrderPeriod.maxOrderDays,
            )
        } else if (
            !calendarValidator.orderFirstDayValid(
                dates = state.userActions.selectedDates,
                orderPeriod = selectedOrderPeriod,
            )
        ) {
            // The popup lists the days on which the selected period may start, so the user can
            // pick a valid first day.
            CalendarValidationResult.FirstOrderDayNotValid(
                availableOrderStartDays = dietConfigCalendarHelper.getAvailableOrderStartDays(
                    orderPeriod = selectedOrderPeriod,
                ),
            )
        } else if (
            !calendarValidator.allowedOrderGapsIsValid(
                dates = state.userActions.selectedDates,
                orderPeriod = selectedOrderPeriod,
                orderPeriodsDiscountsAdditions = state.orderPeriodsDiscountsAdditions,
                calendarDisplayMode = state.calendarDisplayMode,
                deliveryMethod = state.deliveryMethod,
                selectedDeliveryAddressData = state.selectedDeliveryAddressData,
            )
        ) {
            CalendarValidationResult.OrderGapsNotValid
        } else if (
            !calendarValidator.minOrderValuePerDayValid(
                deliveryMethod = state.deliveryMethod,
                dietConfigurationUserActions = state.userActions,
                orderPeriodsDiscountsAdditions = state.orderPeriodsDiscountsAdditions,
                networkDietVariantList = state.networkDietVariantList,
            )
        ) {
            // If no variant is selected or the variant id is not found, the amount falls back to
            // an empty string instead of failing.
            CalendarValidationResult.MinOrderValuePerDayNotValid(
                minOrderValuePerDay = state.userActions.selectedDietVariantId?.let {
                    state.networkDietVariantList.find { variant ->
                        variant.dietVariantId == it
                    }
                }
                    ?.minOrderValuePerDay
                    ?.formatCurrency(
                        currencyCode = currencyCode,
                        locale = locale,
                    ) ?: "",
            )
        } else {
            CalendarValidationResult.Valid
        }
    }

}
