package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs

class OrderSummaryViewModel(
    private val orderStore: OrderStore,
) : ViewModel() {

    var deliveryMethod: DeliveryMethod? = null
    private var selectedDaysAsString: List<String>? = null
    private var testOrder: Boolean = false

    /**
     * Default capacity is rendezvous, so each send suspends until a collector takes the event, and
     * no event is buffered while nothing collects.
     */
    private val eventChannel: Channel<OrderSummaryEvent> = Channel()

    fun onSelectDeliveryDaysClicked(
        orderDietId: Long?
    ) {
        viewModelScope.launch {
            val chooseDietArgs = getSelectDeliveryDaysFragmentArgs(orderDietId)
            // Stored before the navigation event so the next screen reads the updated args.
            orderStore.updateSelectDeliveryDaysFragmentArgs(chooseDietArgs)
            eventChannel.send(OrderSummaryEvent.NavigateToSelectDeliveryDays)
        }
    }

    fun onEditAdditionsClicked(orderDietId: Long) {
        viewModelScope.launch {
            // Requires uiState to hold an OrderDataState, since the cast throws otherwise; null
            // summary args end the coroutine without navigating.
            val orderSummaryFragmentArgs = orderStore.uiState.value.let {
                (it as OrderStore.OrderDataState).orderSummaryFragmentArgs
            } ?: return@launch
            // Arguments are positional, so their order must match the constructor's parameter
            // order.
            val chooseAdditionsArgs = ChooseAdditionsFragmentArgs(
                orderSummaryFragmentArgs.additions,
                orderSummaryFragmentArgs.selectedDaysAsString,
                orderDietId,
                orderSummaryFragmentArgs.testOrder,
                true,
                OrderPath.EDIT_ADDITIONS,
                orderSummaryFragmentArgs.selectedDeliveryAddressData,
                orderSummaryFragmentArgs.shoppingCart,
                orderSummaryFragmentArgs.deliveryMethod,
                orderSummaryFragmentArgs.pickupPoint,
            )
            // Args are stored before the event is sent so the destination finds them when it
            // opens.
            orderStore.updateChooseAdditionsFragmentArgs(chooseAdditionsArgs)
            eventChannel.send(OrderSummaryEvent.NavigateToChooseAdditions)
        }
    }

    /**
     * Same cast precondition on uiState; returns null while no summary args are set.
     */
    fun getOrderSummaryFragmentArgs(): OrderSummaryFragmentArgs? {
        return orderStore.uiState.value.let {
            (it as OrderStore.OrderDataState).orderSummaryFragmentArgs
        }
    }

    fun onEditCustomScheduleAdditionClicked(additionId: Long, orderDietId: Long?) {
        viewModelScope.launch {
            val orderSummaryFragmentArgs = getOrderSummaryFragmentArgs()
            if (orderSummaryFragmentArgs == null) return@launch
            // Requires additionId to be among the summary additions, since first throws when none
            // matches.
            val uiAddition = orderSummaryFragmentArgs.additions
                .first { it.id == additionId }
            // Every selected day starts with a zero multiplier
            val customSelectedDays = orderSummaryFragmentArgs.selectedDaysAsString
                .map { DayAndMultiplier(day = it, multiplier = 0) }
            val uiAdditionWithCustomSelectedDays = uiAddition.copy(
                selectedCustomDays = customSelectedDays,
            )
            val chooseAdditionsDetailsFragmentArgs = ChooseAdditionsDetailsFragmentArgs(
                addition = uiAdditionWithCustomSelectedDays,
                screenType = ChooseAdditionsDetailsScreenType.EDIT,
                orderDiet = orderDietId,
            )
            // Unlike the other handlers, these args travel inside the event rather than through
            // orderStore.
            eventChannel.send(
                OrderSummaryEvent.NavigateToChooseAdditionsDetailsFragment(
                    chooseAdditionsDetailsFragmentArgs
                )
            )
        }
    }

    data class AdditionDaysAndMultiplier(
        val id: Long,
        val multiplier: Int,
        val numberOfDays: Long,
    )

    companion object

    sealed class OrderSummaryEvent {
        object NavigateToChooseADietFragment : OrderSummaryEvent()

        data class MakeError(val error: ApiException) : OrderSummaryEvent()

        data class RenderProgressBar(val isVisible: Boolean) : OrderSummaryEvent()

        object NavigateToSelectDeliveryDays : OrderSummaryEvent()

        object NavigateToChooseAdditions : OrderSummaryEvent()

        data class NavigateToChooseAdditionsDetailsFragment(
            val chooseAdditionsDetailsFragmentArgs: ChooseAdditionsDetailsFragmentArgs
        ) : OrderSummaryEvent()
    }
}
