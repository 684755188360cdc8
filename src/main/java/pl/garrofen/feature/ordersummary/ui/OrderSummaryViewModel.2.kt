package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrderSummaryViewModel(
    private val orderSummaryProvider: OrderSummaryProvider,
    private val appPreferences: AppPreferences,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiOrderSummaryState())

    /**
     * Buffered, so events sent before a collector is active wait in the buffer. send suspends only
     * once the buffer is full.
     */
    val eventChannel = Channel<OrderSummaryEvent>(Channel.BUFFERED)

    private val orderSummaryItems = MutableLiveData<List<UiOrderSummaryItem>>()

    private fun checkDepositsFromArgs() {
        // Does nothing until the summary items have been set.
        val items = orderSummaryItems.value ?: return
        val checkedListOfDiets = items.map { summaryItem ->
            if (summaryItem is UiOrderInfo) {
                // A cart entry matches only when both itemId and orderDietId are equal. The same
                // item in two diets is kept apart.
                val itemSelectedRefundableDeposits = shoppingCartData.find {
                    it.itemId == summaryItem.itemId && it.orderDietId == summaryItem.orderDietId
                }
                val newDietRefundableDeposits = summaryItem.dietRefundableDeposits.map { refundableDeposit ->
                    if (itemSelectedRefundableDeposits != null &&
                        itemSelectedRefundableDeposits.selectedDietRefundableDepositsIds.isNotEmpty() &&
                        refundableDeposit.mandatoryForExistingCustomers == MandatoryDepositType.OPTIONAL
                    ) {
                        val isSelected =
                            itemSelectedRefundableDeposits.selectedDietRefundableDepositsIds.find { itemDepositId ->
                                itemDepositId == refundableDeposit.refundableDepositId
                            } != null

                        refundableDeposit.copy(isSelected = isSelected)
                    } else {
                        refundableDeposit
                    }
                }

                return@map summaryItem.copy(dietRefundableDeposits = newDietRefundableDeposits)
            }

            summaryItem
        }

        // Order-level selections come from the first cart entry only. An empty cart leaves every
        // order deposit unchanged.
        val selectedOrderRefundableDeposits = shoppingCartData.firstOrNull()?.selectedOrderRefundableDepositsIds ?: emptyList()
        val checkedListOfOrders = checkedListOfDiets.map { summaryItem ->
            if (summaryItem is UiOrderDeposits) {
                val newOrderRefundableDeposits = summaryItem.orderDepositsItems.map { refundableDeposit ->
                    if (refundableDeposit.refundableDepositId in selectedOrderRefundableDeposits) {
                        refundableDeposit.copy(isSelected = true)
                    } else {
                        refundableDeposit
                    }
                }

                return@map summaryItem.copy(orderDepositsItems = newOrderRefundableDeposits)
            }

            summaryItem
        }

        // LiveData's value setter must run on the main thread.
        orderSummaryItems.value = checkedListOfOrders
    }

    private suspend fun getRefundableDepositsList() {
        eventChannel.send(OrderSummaryEvent.RenderProgressBar(true))

        when (val response = orderSummaryProvider.getRefundableDepositsList()) {
            is RefundableDepositsListResult.Error -> {
                eventChannel.send(OrderSummaryEvent.MakeError(errorMessage = response.exception))
                // Every branch that showed the progress bar must send false, or the bar stays
                // visible after the request ends.
                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
            is RefundableDepositsListResult.Success -> {
                val deposits: List<UiRefundableDeposit> = response.data
                val orderRefundableDeposits = deposits.filter { it.depositType == DepositType.ORDER }
                val dietRefundableDeposits = deposits.filter { it.depositType == DepositType.DIET }

                val orderRefundableDepositsMandatoryAdded = checkOrderMandatoryConditionallyDeposits(
                    orderRefundableDeposits = orderRefundableDeposits
                )

                // Add diet data (itemId, orderDietId) to each refundableDeposit
                val dietRefundableDepositsWithExtraData = assignDietDataToEachDeposit(dietRefundableDeposits)

                val dietRefundableDepositsMandatoryAdded = checkDietMandatoryConditionallyDeposits(
                    dietRefundableDeposits = dietRefundableDepositsWithExtraData
                )

                // The stored diet deposits are the per-item copies. dietRefundableDepositsData
                // keeps the untagged list from the response.
                _uiState.update {
                    it.copy(
                        orderRefundableDeposits = orderRefundableDepositsMandatoryAdded,
                        dietRefundableDeposits = dietRefundableDepositsMandatoryAdded,
                        dietRefundableDepositsData = dietRefundableDeposits
                    )
                }

                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
        }
    }

    private suspend fun setupStripePaymentCards() {
        // Saved cards are fetched only for the Stripe operator. Other operators send no request
        // and show no progress bar.
        if (appPreferences.companyStorage.paymentOperator != OnlinePaymentOperator.STRIPE) {
            return
        }

        eventChannel.send(OrderSummaryEvent.RenderProgressBar(true))

        when (val response = orderSummaryProvider.getStripePaymentCards()) {
            is StripePaymentCardsResult.Error -> {
                eventChannel.send(OrderSummaryEvent.MakeError(errorMessage = response.exception))
                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
            is StripePaymentCardsResult.Success -> {
                updateStripePaymentCards(
                    items = response.data.map {
                        UiOnlinePaymentOption(
                            name = it.paymentCard.toRString(),
                            operatorCode = it.paymentMethodId,
                            isEnabled = false,
                            connectedPaymentMethod = OnlinePaymentOption.MULTIPLE_CARD_PAYMENT,
                            isMultipleCardUi = true
                        )
                    }
                )

                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
        }
    }

    /**
     * Builds one copy of every diet deposit for each cart entry, tagged with that entry's itemId
     * and orderDietId. For example, 3 diet deposits and 2 cart entries give 6 deposits. An empty
     * cart gives an empty list.
     */
    private fun assignDietDataToEachDeposit(
        dietRefundableDeposits: List<UiRefundableDeposit>
    ): List<UiRefundableDeposit> {
        val listOfAllItems: MutableList<UiRefundableDeposit> = mutableListOf()
        shoppingCartData.forEach { itemData ->
            val deposits: List<UiRefundableDeposit> = dietRefundableDeposits.map {
                it.copy(itemId = itemData.itemId, orderDietId = itemData.orderDietId)
            }
            listOfAllItems.addAll(deposits)
        }

        return listOfAllItems
    }
}
