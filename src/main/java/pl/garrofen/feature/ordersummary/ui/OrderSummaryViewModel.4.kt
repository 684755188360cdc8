package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeliveryCost
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedDeliveryAddress
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscount
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscountAmount
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrderSummaryViewModel : ViewModel() {

    /**
     * These lateinit fields must be assigned before any method runs, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _uiState: MutableStateFlow<UiOrderSummaryState>
    private lateinit var uiState: StateFlow<UiOrderSummaryState>
    private lateinit var orderSummaryItems: MutableLiveData<List<UiOrderSummaryItem>>
    private lateinit var loyaltyDelegatesManager: LoyaltyDelegatesManager

    private lateinit var appPreferences: AppPreferences
    lateinit var shoppingCartData: List<ShoppingCartData>

    private fun findUiOrderDeposits() : List<UiOrderDeposits> {
        return orderSummaryItems.value?.filterIsInstance<UiOrderDeposits>() ?: emptyList()
    }

    private fun findUiSelectedDeliveryAddress(): List<UiSelectedDeliveryAddress> {
        // Throws if the item list is null, unlike findUiOrderDeposits, which falls back to an
        // empty list.
        return orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
    }

    private fun findUiSelectedPickupPoint(): List<UiSelectedPickupPoint>? {
        return orderSummaryItems.value?.filterIsInstance<UiSelectedPickupPoint>()
    }

    private fun findUiUserDiscount(): UiUserDiscount? {
        return orderSummaryItems.value!!.filterIsInstance<UiUserDiscount>().firstOrNull()
    }

    private fun findUiUserDiscountAmount(): UiUserDiscountAmount? {
        return orderSummaryItems.value!!.filterIsInstance<UiUserDiscountAmount>().firstOrNull()
    }

    private fun findUiOrderDeliveryCost(): List<UiOrderDeliveryCost> {
        return orderSummaryItems.value!!.filterIsInstance<UiOrderDeliveryCost>()
    }

    private fun findUiDiscountCode(): UiDiscountCode? {
        return orderSummaryItems.value!!.filterIsInstance<UiDiscountCode>().firstOrNull()
    }

    private fun findUiPayByLoyaltyPoints(): UiPayByLoyaltyPoints? {
        return orderSummaryItems.value!!.filterIsInstance<UiPayByLoyaltyPoints>().firstOrNull()
    }

    fun countTotalPrice() {
        val uiExpense = findUiExpense()
        // Reset first, since totalPrice is accumulated with += and a repeated call would otherwise
        // add onto the previous total.
        uiExpense.totalPrice = BigDecimal.ZERO

        val orderInfoDelegates = findUiOrderInfo()
        for (orderInfoDelegate in orderInfoDelegates) {
            uiExpense.totalPrice += orderInfoDelegate.totalPrice
        }
        // The total is every order info's totalPrice plus all additions and exclusions; with no
        // order info left it stays zero.
        uiExpense.totalPrice += countAdditionPrice() + countExclusionsPrice(orderInfoDelegates)
    }

    private fun countExclusionsPrice(orderInfoDelegates: List<UiOrderInfo>): BigDecimal {
        var exclusionsPrice = BigDecimal.valueOf(0)
        for (orderInfoDelegate in orderInfoDelegates) {
            // A null exclusionsPrice counts as zero.
            exclusionsPrice += orderInfoDelegate.exclusionsPrice ?: BigDecimal.ZERO
        }
        return exclusionsPrice
    }

    private fun countAdditionPrice(): BigDecimal {
        var addition = BigDecimal.ZERO
        val orderInfoDelegates = findUiOrderInfo()
        for (orderInfoDelegate in orderInfoDelegates) {
            for (additionDelegate in orderInfoDelegate.additionList) {
                addition += when (additionDelegate.type) {
                    // Each addition is rounded to two decimals half-up before it is added, so the
                    // sum can differ from rounding the total once; 12.345 × 3 days = 37.035
                    // becomes 37.04.
                    AdditionType.DIET -> (additionDelegate.price * additionDelegate.days.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    // DIET_MULTIPLE charges price × days × multiplier, e.g. 10.00 × 5 days × 2 =
                    // 100.00.
                    AdditionType.DIET_MULTIPLE -> (additionDelegate.price * additionDelegate.days.toBigDecimal() * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    // CUSTOM_SCHEDULE and ORDER ignore days and charge price × multiplier only.
                    AdditionType.CUSTOM_SCHEDULE -> (additionDelegate.price * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    AdditionType.ORDER -> (additionDelegate.price * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                }
            }
        }
        return addition
    }

    fun selectPaymentMethodItem(id: Long) {
        val list = orderSummaryItems.value ?: return
        list.forEach {
            if (it is UiPaymentMethod) {
                // Items are changed in place so exactly the method with the given id is checked;
                // an unknown id leaves every method unchecked.
                it.isChecked = it.itemId == id
            }
        }
        val updatedList = list.map { item ->
            if (item is UiEmailAddress) {
                item.copy(
                    isVisible = list.filterIsInstance<UiPaymentMethod>().firstOrNull { it.itemId == 0L }?.let {
                        it.isChecked && appPreferences.userProfile.email.isBlank() && (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.BLUE_MEDIA || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.KEVIN || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMENNT || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMOB)
                    } ?: false,
                )
            } else {
                item
            }
        }
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(updatedList)
    }

    fun deleteShoppingCartItem(orderDietId: Long) {
        val uiOrderInfo = findUiOrderInfo().firstOrNull { it.orderDietId == orderDietId }
        // Removal goes by equality; when no order info has this orderDietId, uiOrderInfo is null
        // and nothing is removed.
        orderSummaryItems.value = orderSummaryItems.value!!.filterNot { it == uiOrderInfo }

        // Once the last order info is gone, the order period row is dropped as well.
        if (findUiOrderInfo().isEmpty()) {
            val orderPeriod = orderSummaryItems.value?.filterIsInstance<UiOrderPeriod>()?.firstOrNull()
            orderSummaryItems.value = orderSummaryItems.value!!.filterNot { it == orderPeriod }
        }
        logRemoveFromCartItem(orderDietId)

        // The cart data is filtered before the deposits and prices below are recomputed.
        shoppingCartData = shoppingCartData.filter { it.orderDietId != orderDietId }
        updateDietDepositsAfterDietRemoved()
        clearPromoCode()
        clearSelectedDays()
        countTotalPrice()
        calculateUserDiscountValue()
        calculateUserDiscountAmountValue()
        calculateDeliveryCostValue()
        updateOrderPeriod()
        updateDepositsPrices()
    }

    private fun updateDietDepositsAfterDietRemoved() {
        // The state is updated before the null check on the list, so it changes even when there
        // are no items.
        val updatedRefundableDepositItems = checkDietMandatoryConditionallyDeposits(assignDietDataToEachDeposit(uiState.value.dietRefundableDeposits))
        _uiState.update { it.copy(dietRefundableDeposits = updatedRefundableDepositItems) }
        val list = orderSummaryItems.value ?: return
        val updatedList = list.map { item ->
            if (item is UiOrderInfo) {
                val currentDeposits = item.dietRefundableDeposits.map { deposit ->
                    val updatedRefundableDepositItem = updatedRefundableDepositItems.firstOrNull {
                        // A deposit matches only when deposit id, order diet id and diet item id
                        // all agree; unmatched deposits are kept unchanged.
                        it.refundableDepositId == deposit.refundableDepositId && it.orderDietId == deposit.orderDietId && it.dietItemId == deposit.dietItemId
                    }
                    if (updatedRefundableDepositItem != null) {
                        // A selected mandatory deposit stays selected only while it is still mandatory
                        val calculatedIsSelected = if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY && deposit.isSelected) {
                            updatedRefundableDepositItem.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY
                        } else {
                            deposit.isSelected
                        }
                        deposit.copy(
                            mandatoryForExistingCustomers = updatedRefundableDepositItem.mandatoryForExistingCustomers,
                            isSelected = calculatedIsSelected,
                            isVisible = updatedRefundableDepositItem.isVisible,
                        )
                    } else {
                        deposit
                    }
                }
                item.copy(dietRefundableDeposits = currentDeposits)
            } else {
                item
            }
        }
        orderSummaryItems.value = updatedList
        updateDepositsPrices()
        updateShoppingCartCheckedDepositIds()
    }
}
