/*
 * Backs the meal-selection screen of the order flow, where the user picks meals for each delivery
 * day in a pager. Meals and the list/grid mode come from SelectMealsStore and are mirrored into
 * this class's own UiState, while the pager reports the current day through onCurrentDayChanged.
 * On the last day, the non-default selected meals are written into the shopping cart held by
 * OrderStore's args. The args for the next screen are then stored back in OrderStore and a
 * navigation Event is emitted. OrderStore must already hold SelectDeliveryMealsFragmentArgs,
 * otherwise the next step does nothing.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import javax.inject.Inject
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
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectDeliveryMealsFragmentArgs
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class SelectDeliveryMealsViewModel @Inject constructor(
    private val selectMealsStore: SelectMealsStore,
    private val orderStore: OrderStore,
    private val customToolbarFeature: CustomToolbarFeature,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With CONFLATED, send never suspends and only the newest unread event is kept, so an event
     * sent before the collector reads the previous one replaces it.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventsFlow: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        // This runs on every creation of the ViewModel, so a mode toggled earlier in
        // SelectMealsStore is reset to the flavor default.
        setFlavorDefaultViewMode()
        // Each store emission copies only the meals and view mode into UiState, leaving the day,
        // info, disclaimer and pager fields untouched; the collection lasts as long as
        // viewModelScope.
        selectMealsStore.uiState.onEach { store ->
            _uiState.update {
                it.copy(
                    availableMeals = store.availableMeals,
                    recyclerItemsViewMode = store.viewMode
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onBackPressed() {
        viewModelScope.launch {
            eventChannel.send(Event.NavigateUp)
        }
    }

    fun onNextClicked() {
        viewModelScope.launch {
            // The flag comes from onCurrentDayChanged and starts false, so a click before any
            // pager report moves to the next day.
            if (uiState.value.isLastPagerFragmentSelected) {
                handleDeliveryMealsSelection()
            } else {
                eventChannel.send(Event.SelectNextDay)
            }
        }
    }

    /**
     * Without args in OrderStore the coroutine returns silently and no event is sent. An empty
     * additions list skips the additions screen and goes straight to the summary.
     */
    fun handleDeliveryMealsSelection() {
        viewModelScope.launch {
            val selectDeliveryMealsArgs = orderStore.uiState.value.selectDeliveryMealsFragmentArgs ?: return@launch
            if (selectDeliveryMealsArgs.additionsFragmentArgs.additions.isEmpty()) {
                val args = getOrderSummaryArgs(selectDeliveryMealsArgs)
                orderStore.updateOrderSummaryFragmentArgs(args)
                eventChannel.send(Event.NavigateToOrderSummary)
            } else {
                val args = getChooseAdditionsArgs(selectDeliveryMealsArgs)
                orderStore.updateChooseAdditionsFragmentArgs(args)
                eventChannel.send(Event.NavigateToChooseAdditions)
            }
        }
    }

    private fun getChooseAdditionsArgs(args: SelectDeliveryMealsFragmentArgs): ChooseAdditionsFragmentArgs {
        // The cart entry is filled in before the args are built, so the shoppingCart passed on
        // already carries this screen's meal choice.
        updateShoppingCart(args)
        // The arguments are positional, so their order must match the constructor's parameter
        // order.
        return ChooseAdditionsFragmentArgs(
            args.additionsFragmentArgs.additions,
            args.additionsFragmentArgs.selectedDaysAsString,
            args.additionsFragmentArgs.orderDietId,
            args.additionsFragmentArgs.testOrder,
            args.additionsFragmentArgs.editAdditions,
            args.additionsFragmentArgs.orderPath,
            args.additionsFragmentArgs.selectedDeliveryAddressData,
            args.additionsFragmentArgs.shoppingCart,
            args.additionsFragmentArgs.deliveryMethod,
            args.additionsFragmentArgs.pickupPoint
        )
    }

    private fun getOrderSummaryArgs(args: SelectDeliveryMealsFragmentArgs): OrderSummaryFragmentArgs {
        updateShoppingCart(args)
        return OrderSummaryFragmentArgs(
            args.additionsFragmentArgs.testOrder,
            args.additionsFragmentArgs.additions,
            args.additionsFragmentArgs.selectedDaysAsString,
            args.additionsFragmentArgs.selectedDeliveryAddressData,
            args.additionsFragmentArgs.shoppingCart,
            args.additionsFragmentArgs.deliveryMethod,
            args.additionsFragmentArgs.pickupPoint
        )
    }

    private fun updateShoppingCart(args: SelectDeliveryMealsFragmentArgs) {
        // When editing, the cart entry of the edited order diet is updated; otherwise the last one
        val currentOrderDietShoppingCart = when (args.additionsFragmentArgs.orderPath) {
            // An empty cart gives null here, and the assignment below is then skipped.
            OrderPath.NEW_ORDER, OrderPath.RETRY_ORDER -> args.additionsFragmentArgs.shoppingCart.lastOrNull()
            // If no cart entry has the matching orderDietId, nothing is updated and the selection
            // is lost without an error.
            OrderPath.EDIT_ORDER -> args.additionsFragmentArgs.shoppingCart
                .firstOrNull { it.orderDietId == args.additionsFragmentArgs.orderDietId }
            else -> args.additionsFragmentArgs.shoppingCart.lastOrNull()
        }
        // The whole selectedMeals list is replaced rather than merged with what the entry held
        // before.
        currentOrderDietShoppingCart?.selectedMeals = getSelectedMeals()
    }

    private fun getSelectedMeals(): List<SelectedMeal> {
        val selectedMeals = mutableListOf<SelectedMeal>()
        // Meals are gathered across every day in the map, not just the current one. For example, a
        // day with one selected regular meal and one selected default meal adds a single
        // SelectedMeal.
        selectMealsStore.uiState.value.availableMeals.values.forEach { mealCategoriesList ->
            mealCategoriesList.forEach { mealCategory ->
                mealCategory.meals.forEach { meal ->
                    if (meal.isSelected && !meal.isDefault) {
                        selectedMeals.add(
                            SelectedMeal(
                                meal.mealId,
                                meal.date,
                                meal.dishScheduleId
                            )
                        )
                    }
                }
            }
        }
        return selectedMeals
    }

    fun onCurrentDayChanged(selectedDay: String, pagerFragmentsCount: Int, pagerPosition: Int) {
        _uiState.update {
            // For example, with 5 pages, position 4 sets the flag to true and positions 0 to 3 set
            // it to false. With 0 pages, no position equals -1, so the flag stays false.
            it.copy(
                currentDay = selectedDay,
                isLastPagerFragmentSelected = pagerPosition == pagerFragmentsCount - 1
            )
        }
    }

    fun setInfoVisibility(isInfoVisible: Boolean) {
        _uiState.update {
            it.copy(isInfoVisible = isInfoVisible)
        }
    }

    fun setDisclaimerMessage(disclaimerMessage: String) {
        viewModelScope.launch {
            // The duplicate check skips both the event and the state write when the message is
            // unchanged. The check runs inside the coroutine, so two quick calls with the same new
            // message can both pass it.
            if (disclaimerMessage == uiState.value.disclaimerMessage) {
                return@launch
            }
            // The event is sent before the state is updated, so a collector reacting to it still
            // sees the old disclaimerMessage in uiState.
            eventChannel.send(Event.SetDisclaimerMessage(disclaimerMessage))
            _uiState.update {
                it.copy(disclaimerMessage = disclaimerMessage)
            }
        }
    }

    /**
     * Unlike setDisclaimerMessage, this always emits, even when the message equals the stored one.
     */
    fun setInitialDisclaimerMessage(disclaimerMessage: String) {
        viewModelScope.launch {
            eventChannel.send(Event.SetDisclaimerMessage(disclaimerMessage))
            _uiState.update { it.copy(disclaimerMessage = disclaimerMessage) }
        }
    }

    fun getSelectDeliveryMealsArgs(): SelectDeliveryMealsFragmentArgs? {
        return orderStore.uiState.value.selectDeliveryMealsFragmentArgs
    }

    fun toggleRecyclerViewMode() {
        // This reads the mirrored UiState, which may lag behind the store until its emission has
        // been collected.
        val viewMode = when (uiState.value.recyclerItemsViewMode) {
            RecyclerItemsViewMode.LIST -> RecyclerItemsViewMode.GRID
            RecyclerItemsViewMode.GRID -> RecyclerItemsViewMode.LIST
        }
        // UiState is not written here; the new mode reaches it through the store subscription in
        // init.
        selectMealsStore.updateViewMode(viewMode)
    }

    private fun setFlavorDefaultViewMode() {
        selectMealsStore.updateViewMode(customToolbarFeature.getFlavorDefaultViewMode())
    }

    fun sendPageViewOrderMenuEvent() {
        // The Facebook page view is sent only once the SDK is initialized; otherwise the call is a
        // no-op.
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_MENU)
        }
    }

    fun sendOrderMenuEvents() {
        // Both Google Analytics events are logged unconditionally, with no initialization check.
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_MENU)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_MENU)
    }

    /**
     * Until the store emits, the defaults apply: no meals, the LIST mode, the info shown, and the
     * last page treated as not selected.
     */
    data class UiState(
        val currentDay: String = "",
        val availableMeals: Map<String, List<MealCategory>> = emptyMap(),
        val isInfoVisible: Boolean = true,
        val disclaimerMessage: String = "",
        val recyclerItemsViewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
        val isLastPagerFragmentSelected: Boolean = false
    )

    /**
     * These are one-off commands for the screen, delivered through the conflated channel, so they
     * are not replayed from state.
     */
    sealed class Event {
        object NavigateUp : Event()
        object SelectNextDay : Event()

        object NavigateToChooseAdditions : Event()
        object NavigateToOrderSummary : Event()
        data class SetDisclaimerMessage(val message: String) : Event()
    }
}
