package pl.garrofen.feature.ordersummary.ui

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics.Param
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.ui.model.EmailInputError
import pl.garrofen.feature.ordersummary.ui.model.UiAutoExtendOrder
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * This must be assigned before a deposit click on a loaded summary or a removal log, since
     * both read it. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>
    private val orderSummaryItems = MutableLiveData<List<UiOrderSummaryItem>>()

    /**
     * This returns false until the summary is loaded. On failure, the error is written onto the
     * email item and the list is re-emitted.
     */
    fun validateEmail(): Boolean {
        val items = orderSummaryItems.value ?: return false // items not loaded yet

        val email = items.filterIsInstance<UiEmailAddress>().firstOrNull()
        // if email layout is gone, we assume all data is filled correctly
        if (email == null || !email.isVisible) return true

        if (email.emailFromInput.isNullOrEmpty()) {
            orderSummaryItems.value =
                items.map { item ->
                    if (item is UiEmailAddress) {
                        item.copy(errorInfo = EmailInputError.Required)
                    } else item
                }
            return false
        }

        if (!email.emailFromInput.orEmpty()
                .matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}".toRegex())
        ) {
            orderSummaryItems.value =
                items.map { item ->
                    if (item is UiEmailAddress) {
                        item.copy(errorInfo = EmailInputError.InvalidInput)
                    } else item
                }
            return false
        }

        return true
    }

    fun onDepositItemClicked(changedDepositItem: UiRefundableDeposit) {
        when (changedDepositItem.depositType) {
            DepositType.ORDER_DEPOSIT -> {
                val currentOrderDeposits =
                    orderSummaryItems.value ?: return // order summary was not loaded yet

                orderSummaryItems.value = currentOrderDeposits.map { currentItem ->
                    if (currentItem is UiOrderDeposits) {
                        currentItem.copy(orderDepositsItems = currentItem.orderDepositsItems.map { orderDeposit ->
                            if (orderDeposit.refundableDepositId ==
                                changedDepositItem.refundableDepositId
                            ) {
                                orderDeposit.copy(isSelected = changedDepositItem.isSelected)
                            } else {
                                orderDeposit
                            }
                        })
                    } else {
                        currentItem
                    }
                }
            }
            DepositType.DIET_DEPOSIT -> {
                val currentDeposits = orderSummaryItems.value ?: return // order summary was not loaded yet

                orderSummaryItems.value = currentDeposits.map { currentItem ->
                    if (currentItem is UiOrderInfo &&
                        currentItem.orderDietId == changedDepositItem.orderDietId &&
                        currentItem.itemId == changedDepositItem.dietItemId
                    ) {
                        currentItem.copy(dietRefundableDeposits = currentItem.dietRefundableDeposits.map { dietRefundableDeposit ->
                            if (dietRefundableDeposit.refundableDepositId ==
                                changedDepositItem.refundableDepositId
                            ) {
                                dietRefundableDeposit.copy(isSelected = changedDepositItem.isSelected)
                            } else {
                                dietRefundableDeposit
                            }
                        })
                    } else {
                        currentItem
                    }
                }
            }
        }

        // The new selection is already in orderSummaryItems at this point, so the cart id sync
        // below reads it. Loyalty invalidation then gets the list with the refreshed expense
        // prices.
        updateDepositsPrices()
        updateShoppingCartCheckedDepositIds()

        val orderItems =
            orderSummaryItems.value ?: return // if there are no order items we don't have to invalidate them
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(items = orderItems)
    }

    /**
     * Called when one of the payment spinner options was selected
     */
    fun onOnlinePaymentSpinnerItemSelected(paymentOption: UiOnlinePaymentOption) {
        val currentItems = orderSummaryItems.value ?: return // order summary not loaded yet

        val newItems = currentItems.map { currentItem ->
            if (currentItem is UiOnlinePaymentOptions) {
                // At most one card ends up selected: the one whose paymentMethodId matches. If
                // none matches, all cards are deselected.
                currentItem.copy(stripePaymentCards = currentItem.stripePaymentCards.map { option ->
                    option.copy(spinnerOptionSelected = option.paymentMethodId == paymentOption.paymentMethodId)
                })
            } else {
                currentItem
            }
        }

        if (currentItems == newItems) return // no changes to items. Dont emit

        orderSummaryItems.value = newItems
    }

    /**
     * Called when auto reorder is turned on or off
     */
    fun onAutoReorderCheckChanged(isChecked: Boolean) {
        val currentItems = orderSummaryItems.value ?: return // order summary not loaded yet

        val newItems = currentItems.map { currentItem ->
            if (currentItem is UiAutoExtendOrder) {
                currentItem.copy(isAutoReorderOn = isChecked)
            } else {
                currentItem
            }
        }

        if (currentItems == newItems) return // no changes to items. Dont emit

        orderSummaryItems.value = newItems
    }

    /**
     * Called when changes in deposits selection occur - in order to calculate current total price
     */
    private fun updateDepositsPrices() {
        val currentOrderSummaryItems =
            orderSummaryItems.value ?: return

        val newOrderSummaryItems = currentOrderSummaryItems.map { currentItem ->
            if (currentItem is UiExpense) {
                currentItem.copy(
                    refundableOrderDepositsPrice = getRefundableOrderDepositsPrice(),
                    refundableDietsDepositsPrice = getRefundableDietsDepositsPrice()
                )
            } else {
                currentItem
            }
        }

        // Emitted even when the values are unchanged
        orderSummaryItems.value = newOrderSummaryItems
    }

    private fun logRemoveFromCartItem(orderDietId: Long) {
        // An orderDietId that is not in the cart logs nothing.
        val cartItem = shoppingCartData.find { it.orderDietId == orderDietId } ?: return

        val items = mutableListOf<Bundle>()
        val mainItem = Bundle().apply {
            putString(Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
            putString(Param.ITEM_CATEGORY, "diet")
            // For example, dietId 3, variant 7 and caloric variant 2 give "DIET_3_7_2".
            putString(Param.ITEM_ID, "DIET_%d_%d_%d".format(cartItem.dietId, cartItem.dietVariantId, cartItem.dietCaloricVariantId))
            // The parts are joined with middle dots, and a null orderPeriodName leaves an empty
            // segment.
            putString(Param.ITEM_NAME, "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %d".format(cartItem.dietName, cartItem.dietVariantName, cartItem.caloriesDisplayName, cartItem.orderPeriodName.orEmpty(), cartItem.numberOfDays))
            // Per-day pricing sends the daily price with numberOfDays as quantity, e.g.
            // priceInRange 40 over 10 days gives price 40 and quantity 10. Period pricing sends
            // the whole dietPrice once with quantity 1.
            if (cartItem.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
                putDouble(Param.PRICE, cartItem.priceInRange.toDouble())
                putLong(Param.QUANTITY, cartItem.numberOfDays)
            } else {
                putDouble(Param.PRICE, cartItem.dietPrice.toDouble())
                putLong(Param.QUANTITY, 1)
            }
        }
        items.add(mainItem)

        // Days come from the size of the custom schedule list, so every entry counts whatever its
        // multiplier. For example, 5 entries gives 5 days, and an empty schedule falls back to the
        // cart item's numberOfDays.
        val additions = cartItem.additions.map {
            pl.garrofen.feature.ordersummary.ui.model.UiAddition(
                additionId = it.id,
                name = it.name,
                additionType = it.additionType,
                price = it.price,
                days = it.customScheduleSelectedDays.map { it.multiplier > 0 }.size.takeIf { it > 0 }?.toLong() ?: cartItem.numberOfDays,
                multiplier = it.multiplier,
                smallImage = it.smallImage,
                itemId = it.id
            )
        }
        // The event value is the addition prices over their days plus the cart item's
        // discountPrice. The diet's own price is not part of this sum.
        val additionsTotal = additions.sumOf {
            countUiAdditionPrice(it, it.days)
        } + cartItem.discountPrice.toDouble()

        additions.forEach {
            val additionItem = Bundle().apply {
                putString(Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
                putString(Param.ITEM_CATEGORY, "addition")
                putString(Param.ITEM_ID, "ADDITION_%d".format(it.additionId))
                putString(Param.ITEM_NAME, it.name)
                putDouble(Param.PRICE, it.price.toDouble())
                putInt(Param.QUANTITY, countAdditionQuantity(it, it.days))
            }
            items.add(additionItem)
        }

        googleAnalyticsEventsHelper.logRemoveFromCartEvent(items = items, value = additionsTotal)
    }

    /**
     * Updates the shoppingCartData list with the selected deposits
     */
    private fun updateShoppingCartCheckedDepositIds() {
        val currentItems = orderSummaryItems.value ?: return // order summary was not loaded yet

        val shoppingCartOrders = currentItems.filterIsInstance<UiOrderInfo>()
        // Only the first UiOrderDeposits item feeds the cart, although every such item gets
        // updated on a click.
        val orderDeposits = currentItems.filterIsInstance<UiOrderDeposits>()
            .firstOrNull()?.orderDepositsItems

        // A cart entry with no matching UiOrderInfo keeps its previous diet deposit ids. When no
        // UiOrderDeposits item exists, the order deposit ids are left untouched. A selection with
        // nothing picked writes an empty list.
        shoppingCartData.forEach { orderDataItem ->
            val selectedDietDeposits =
                shoppingCartOrders.find { it.itemId == orderDataItem.itemId && it.orderDietId == orderDataItem.orderDietId }?.dietRefundableDeposits
                    ?.filter { it.isSelected }

            if (selectedDietDeposits != null) {
                orderDataItem.selectedDietRefundableDepositsIds =
                    selectedDietDeposits.map { it.refundableDepositId }
            }

            if (orderDeposits != null) {
                orderDataItem.selectedOrderRefundableDepositsIds =
                    orderDeposits.filter { it.isSelected }.map { it.refundableDepositId }
            }
        }
    }
}
