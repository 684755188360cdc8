package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.mapper.AdditionsMapper
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigNextStepButtonContext
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.menu.ui.model.UiMealSelectionType
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.selectdeliverymeals.ui.model.DishSelection
import pl.garrofen.feature.selectdeliverymeals.ui.model.DishSelectionEntry
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectDeliveryMealsFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DietConfigurationViewModel(
    private val repository: DietConfigurationRepository,
    private val appPreferences: AppPreferences,
    private val orderStore: OrderStore,
    private val selectMealsStore: SelectMealsStore,
) : ViewModel() {

    private val _state = MutableStateFlow(DietConfigurationState())
    /**
     * This channel has no buffer, so send suspends until the screen collects the event.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>()


    private fun resolveNavigation(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
        deliveryList: List<DeliveryListEntry>,
        nextStepButtonContext: DietConfigNextStepButtonContext
    ) {
        when (args.orderPath) {
            OrderPath.EDIT_ORDER, OrderPath.NEW_ORDER -> {
                // On new and edited orders, menu choice comes before additions, and additions are
                // skipped when the diet has none. Other paths never open the additions screen.
                if (isMenuSelectionEnabled(state) && nextStepButtonContext == DietConfigNextStepButtonContext.NEXT_STEP) {
                    navigateToSelectDeliveryMeals(state, args, deliveryList)
                } else if (getAdditions(state).isEmpty()) {
                    navigateToOrderSummary(state, args, deliveryList)
                } else {
                    navigateToChooseAdditions(state, args, deliveryList)
                }
            }

            else -> {
                if (isMenuSelectionEnabled(state) && nextStepButtonContext == DietConfigNextStepButtonContext.NEXT_STEP) {
                    navigateToSelectDeliveryMeals(state, args, deliveryList)
                } else {
                    navigateToOrderSummary(state, args, deliveryList)
                }
            }
        }
    }

    private fun navigateToSelectDeliveryMeals(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
        deliveryList: List<DeliveryListEntry>
    ) {
        viewModelScope.launch {
            // The meal-selection store is cleared before the new args are built, so the next
            // screen starts only from the dishes passed in args.
            selectMealsStore.clearState()
            val shoppingCartData =
                getUpdatedShoppingCart(state, args.orderPath, args, deliveryList)
            orderStore.updateSelectDeliveryMealsArgs(
                SelectDeliveryMealsFragmentArgs(
                    args.dietId,
                    state.userActions.selectedDietVariantId
                        ?: return@launch,
                    state.userActions.selectedDietCaloricVariantId
                        ?: return@launch,
                    getOrderDietId(state, args) ?: return@launch,
                    state.getChooseAdditionsArgs(args, shoppingCartData, deliveryList),
                    getPreviousDishSelection(shoppingCartData),
                )
            )
            _eventChannel.send(DietConfigurationEvent.NavigateToSelectDeliveryMeals)
        }
    }

    private fun getUpdatedShoppingCart(
        state: DietConfigurationState,
        orderPath: OrderPath,
        args: DietConfigurationFragmentArgs,
        deliveryList: List<DeliveryListEntry>
    ) = state.shoppingCart.firstOrNull { it.orderDietId == args.editedOrderDietId }?.let { cartItem ->
        when (orderPath) {
            OrderPath.EDIT_ORDER -> {
                val shouldDifferentiableMealTypes =
                    appPreferences.companyStorage.mealsMultipleChoiceView == "MULTIPLE_CHOICE"
                val shouldRestrictDishSelectionToMenu =
                    appPreferences.companyStorage.mealSelectionView == "SELECTED_MEAL_ONLY"
                // SELECTED_MEAL_ONLY wins over MULTIPLE_CHOICE. If both are set, the mode is
                // PICK_A_DISH.
                val mealSelectionType = when {
                    shouldRestrictDishSelectionToMenu -> UiMealSelectionType.PICK_A_DISH
                    shouldDifferentiableMealTypes -> UiMealSelectionType.MULTI_SELECT
                    else -> UiMealSelectionType.SINGLE_SELECT
                }
                // These read the live _state rather than the state parameter, so a selection
                // changed after navigation started is what the filter compares against.
                val selectedDietVariantId = _state.value.userActions.selectedDietVariantId
                val selectedDietCaloricVariantId = _state.value.userActions.selectedDietCaloricVariantId
                val selectedDays = getSelectedDaysAsString(state)
                val dietVariantMealIdsAndCount = state.userActions.dietVariantMealIdsAndCount
                cartItem.copy(
                    selectedMeals = cartItem.selectedMeals
                        .filter { selectedMeal ->
                            val shoppingCartMeal =
                                dietVariantMealIdsAndCount
                                    .firstOrNull { it.variantMealId == selectedMeal.dietVariantMealId }
                            // Dish counts must match only in MULTI_SELECT mode. In the other modes
                            // one dish per meal is assumed, so any count is accepted.
                            val shoppingCartMealExigenceMatchesDietMeal =
                                if (mealSelectionType == UiMealSelectionType.MULTI_SELECT) {
                                    selectedMeal.maxMealTypeCount == shoppingCartMeal?.numberOfDishes
                                } else {
                                    true
                                }
                            // An edited cart keeps a chosen meal only if that meal is still in the
                            // diet variant, the variant and caloric ids are unchanged, and its
                            // date is still selected. Everything else is dropped.
                            shoppingCartMeal != null
                                    && shoppingCartMealExigenceMatchesDietMeal
                                    && selectedMeal.dietVariantId == selectedDietVariantId
                                    && selectedMeal.dietVariantCaloriesId == selectedDietCaloricVariantId
                                    && selectedMeal.tabDate in selectedDays
                        },
                    deliveryList = deliveryList,
                )
            }

            else -> cartItem
        }
    }

    /**
     * Chosen meals are grouped by day, meal id and meal index, then by dish schedule. Quantity is
     * how many chosen meals share a schedule. For example, three meals on one day with the same
     * meal and index, two on schedule 5 and one on schedule 7, give entries with quantity 2 and 1.
     */
    private fun getPreviousDishSelection(cartItem: ShoppingCartData?): DishSelection? {
        if (cartItem == null) return null
        return cartItem
            .selectedMeals
            .groupBy { Pair(it.date, it.mealId) to it.mealIndex }
            .flatMap { (dayAndMealIdAndMealIndex, selectedMealsOfDishSchedules) ->
                val (day, mealId) = dayAndMealIdAndMealIndex.first
                val mealIndex = dayAndMealIdAndMealIndex.second
                selectedMealsOfDishSchedules
                    .groupBy { it.dishScheduleId }
                    .map { (dishScheduleId, selectedMealsOfDishScheduleItems) ->
                        DishSelectionEntry(
                            dishScheduleId = dishScheduleId!!,
                            day = day,
                            mealId = mealId,
                            mealIndex = mealIndex,
                            quantity = selectedMealsOfDishScheduleItems.size
                        )
                    }
            }
            .let(::DishSelection)
    }

    private fun navigateToChooseAdditions(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
        deliveryList: List<DeliveryListEntry>
    ) {
        viewModelScope.launch {
            orderStore.updateChooseAdditionsFragmentArgs(
                state.getChooseAdditionsArgs(
                    args = args,
                    cartItem = null,
                    deliveryList = deliveryList,
                )
            )
            _eventChannel.send(DietConfigurationEvent.NavigateToChooseAdditions)
        }
    }

    private fun DietConfigurationState.getChooseAdditionsArgs(
        args: DietConfigurationFragmentArgs,
        cartItem: ShoppingCartData?,
        deliveryList: List<DeliveryListEntry>?,
    ): ChooseAdditionsFragmentArgs {
        // With an edited cart item, only the entry whose orderDietId equals editedOrderDietId is
        // replaced. Without one, the entry for the current order diet id just gets the new
        // delivery list.
        val updatedShoppingCartItems = if (cartItem != null) {
            shoppingCart.map { oldCart ->
                val editedOrderDietId = args.editedOrderDietId
                if (editedOrderDietId != null
                    && oldCart.orderDietId == editedOrderDietId
                ) {
                    cartItem.copy(deliveryList = deliveryList)
                } else {
                    oldCart
                }
            }
        } else {
            shoppingCart.map {
                val newCart =
                    if (it.orderDietId == getOrderDietId(_state.value, args)) {
                        it.copy(deliveryList = deliveryList)
                    } else it
                newCart
            }
        }
        val uiAdditions = AdditionsMapper.mapToUiAddition(getAdditions(this), null)
        val additions = selectRetryOrderAdditions(uiAdditions, args)
        // Each addition keeps its mapped default unless the retry selection has one with the same
        // id, which then replaces it. The result keeps the order of uiAdditions.
        return ChooseAdditionsFragmentArgs(
            additions = uiAdditions
                .map { addition ->
                    additions
                        .firstOrNull { it.id == addition.id }
                        ?: addition
                },
            dates = getSelectedDaysAsString(this),
            orderDietId = getOrderDietId(this, args),
            isPreviousOrder = isTestOrder,
            modifyOrderAdditionsEnabled = args.orderPath != OrderPath.NEW_ORDER
                    && args.orderPath != OrderPath.RETRY_ORDER,
            orderPath = args.orderPath,
            deliveryAddressData = args.selectedDeliveryAddressData,
            updatedShoppingCartData = updatedShoppingCartItems,
            deliveryOption = args.deliveryMethod,
            pickupPoint = args.pickupPoint,
        )
    }

    private fun navigateToOrderSummary(
        state: DietConfigurationState,
        args: DietConfigurationFragmentArgs,
        deliveryList: List<DeliveryListEntry>
    ) {
        viewModelScope.launch {
            navigateToOrderSummaryFlow(state, repository, args, deliveryList)
        }
    }


}
