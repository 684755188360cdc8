package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.mydiet.ui.home.UserPanelProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

class OrderSummaryViewModel : ViewModel() {

    private val loyaltyDelegatesManager = LoyaltyDelegatesManager()
    private val provider = UserPanelProvider()

    lateinit var deliveryMethod: DeliveryMethod
    lateinit var shoppingCartData: List<ShoppingCartData>
    private var testOrder: Boolean = false
    private val uiState: StateFlow<UiOrderSummaryState> = uiState()

    private val orderSummaryProvider = OrderSummaryProvider()

    private val orderSummaryItems = MutableLiveData<List<UiOrderSummaryItem>>()

    private var promoCode: String? = null
    fun setPromoCodeResult(promoCodeData: UiPromoCodeResult) {
        // Returns early, changing nothing, when there is no discount code item or its promoCode is
        // null; otherwise the stored code is taken from that item.
        promoCode = findUiDiscountCode()?.promoCode ?: return
        val initialUiOrderSummaryItems = orderSummaryItems.value!!

        findUiDiscountCode()?.discountType = promoCodeData.discountType
        findUiDiscountCode()?.discount = promoCodeData.discount

        findUiExpense().apply {
            // Only the first applied code records the pre-discount price, so applying another code
            // still leaves clearPromoCode a price to restore.
            oldPrice = oldPrice ?: totalPrice
            totalPrice = promoCodeData.discountedPrice
        }

        // Loyalty point items are rebuilt after the price change so they reflect the new total.
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(initialUiOrderSummaryItems)
    }

    fun clearPromoCode() {
        promoCode = ""
        findUiDiscountCode()?.promoCode = ""
        findUiDiscountCode()?.discountType = null
        findUiDiscountCode()?.discount = null

        // Restores the price saved by setPromoCodeResult; when no code was applied, oldPrice is
        // null and totalPrice is left as it is.
        findUiExpense().oldPrice?.let { findUiExpense().totalPrice = it }
        findUiExpense().oldPrice = null

        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(requireNotNull(orderSummaryItems.value))
    }

    fun removeAddition(additionId: Long, orderDietId: Long?) {
        val additionList = findUiOrderInfo().find {
            // A null orderDietId matches no entry, because the let yields null and null == true is
            // false.
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.additionList?.filter { it.additionId != additionId }

        orderSummaryItems.value?.filterIsInstance<UiOrderInfo>()?.find {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.let { x ->
            x.additionList = additionList ?: emptyList()
        }

        // first throws NoSuchElementException when no cart entry matches, which includes a null
        // orderDietId.
        val shopping = shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }
        val shop = shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }
        shopping.additions = shop.additions.filter { it.id != additionId }
    }

    fun onAddNewDietClicked(orderDietId: Long?) {
        viewModelScope.launch {
            val activeDiets = MyDietSingleton.getInstance().getCurrentUserDiets()
            val shoppingCartDataFiltered = shoppingCartData.filter {
                orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
            }
            // all is true on an empty list, so when no cart entry matches orderDietId, every
            // active diet is kept.
            val activeDietsWithoutAlreadyOrdered =
                activeDiets.filter { activeDiet ->
                    shoppingCartDataFiltered.all {
                        // For a non-custom diet the left side is null, so it matches only cart
                        // entries with a null customDietName. A "WD" diet is kept only when no
                        // matching cart entry uses STANDARD pricing.
                        activeDiet.takeIf { it.isCustom }?.name == it.customDietName
                                && activeDiet.id != it.myDietOrderingId
                                && (activeDiet.dietsProvider != "WD" || (activeDiet.dietsProvider == "WD" && shoppingCartDataFiltered.all { cartData -> cartData.pricingModel != PricingModel.STANDARD }))
                    }
                }

            // With nothing left to add, the user goes to categories with all active diets passed
            // along; otherwise the edit event carries orderDietId.
            when (activeDietsWithoutAlreadyOrdered.isEmpty()) {
                true -> {
                    val directions =
                        MyDietsFragmentDirections.actionMyDietsFragmentToCategoriesFragment(
                            null,
                            null,
                            activeDiets.toTypedArray(),
                            true
                        )
                    navigate(directions)
                }

                false -> { onEditDiet.postValue(CommonLiveEvent(orderDietId)) }
            }
        }
    }

    fun validateSendOrder(): Boolean {
        return shoppingCartData.isNotEmpty()
    }

    fun areDietOwnersSelected(): Boolean {
        // True for an empty order list.
        return findUiOrderInfo().all { it.dietOwner != null }
    }

    fun validateAdditions(): Pair<Boolean, List<String>?> {
        // Reports only the first cart entry that has additions with multiplier 0, giving the names
        // of those additions.
        shoppingCartData.forEach { shoppingCartData ->
            val additionWithNoPieces =
                shoppingCartData.additions.filter { it.multiplier == 0 }
            if (additionWithNoPieces.isNotEmpty()) {
                return false to
                        additionWithNoPieces.map { it.name }
            }
        }
        return true to null
    }

    fun editCustomScheduleAddition(
        dayAndMultiplierList: Pair<Long, List<DayAndMultiplier>>,
        orderDietId: Long?
    ) {
        // Per-day multipliers of 2, 1 and 3 give 6, stored as the addition's total multiplier.
        val customTotalMultiplier = dayAndMultiplierList.second.map {
            it.multiplier
        }.sum()
        findUiOrderInfo().find {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.let { x ->
            x.additionList = findUiOrderInfo().find {
                orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
            }?.additionList?.map {
                it.copy(
                    multiplier = if (it.additionId == dayAndMultiplierList.first) customTotalMultiplier else it.multiplier
                )
            } ?: listOf()
        }
        shoppingCartData.find {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.let { shoppingCart ->
            shoppingCart.additions = shoppingCartData.find {
                orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
            }?.additions?.map {
                if (it.id == dayAndMultiplierList.first) {
                    it.copy(
                        multiplier = customTotalMultiplier,
                        dayAndMultipliers = dayAndMultiplierList.second
                    )
                } else {
                    it
                }
            } ?: listOf()
        }

        // Totals are recomputed after both the UI list and the cart change, so prices follow the
        // new multipliers.
        countTotalPrice()
        calculateUserDiscountValue()
        calculateUserDiscountAmountValue()
        calculateDeliveryCostValue()
    }

    fun payByPointsCheckedChanged(item: UiPayByLoyaltyPoints, isChecked: Boolean) {
        orderSummaryItems.run {
            // value!! throws when no summary items have been loaded.
            value = loyaltyDelegatesManager.payByPointsCheckedChanged(value!!, item, isChecked)
        }
    }

    fun onDietOwnerSelected(orderDietId: Long?, dietOwner: UiDietOwner?) {
        updateUiOrderInfoWithDietOwner(orderDietId, dietOwner)

        countTotalPrice()
        calculateUserDiscountValue()
        calculateUserDiscountAmountValue()
        calculateDeliveryCostValue()

        orderSummaryItems.run {
            value = loyaltyDelegatesManager.invalidate(value!!)
        }
    }

    private fun updateUiOrderInfoWithDietOwner(orderDietId: Long?, dietOwner: UiDietOwner?) {
        // A null orderDietId or dietOwner leaves both the cart and the UI list unchanged.
        orderDietId?.let {
            dietOwner?.let {
                updateShoppingCartDataWithDietOwner(orderDietId, dietOwner)
                // The cart entry is updated first, so when no items are loaded the cart holds the
                // owner but the list does not.
                orderSummaryItems.value = orderSummaryItems.value?.map {
                    if (it is UiOrderInfo && it.orderDietId == orderDietId) {
                        it.copy(dietOwner = dietOwner)
                    } else {
                        it
                    }
                } ?: return
            }
        }
    }

    private fun updateShoppingCartDataWithDietOwner(
        orderDietId: Long?,
        dietOwner: UiDietOwner
    ) {
        shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }.let { shoppingCart ->
            shoppingCart.dietOwner = dietOwner
        }
    }

    override fun onCleared() {
        super.onCleared()
        orderSummaryProvider.dispose()
    }

    private fun getSelectDeliveryDaysFragmentArgs(orderDietId: Long?): SelectDeliveryDaysFragmentArgs {
        val diets = mutableListOf<SelectDeliveryDaysDietData>()
        shoppingCartData.filter {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }.forEach {
            // The multiplier is widened to Long for the delivery days arguments.
            val additions = it.additions.map { addition -> Pair(addition.id, addition.multiplier.toLong()) }
            diets.add(
                SelectDeliveryDaysDietData(
                    dietId = it.dietId,
                    dietVariant = it.dietVariantId,
                    calorieVariant = it.dietCaloricVariantId,
                    orderDietId = it.orderDietId,
                    additionList = additions,
                    mealsSelectionEnabled = it.mealsSelectionEnabled,
                    menuSelectionEnabled = it.menuSelectionEnabled,
                    dietVariantMeals = it.dietVariantMeals,
                    dietOwner = it.dietOwner,
                    orderPeriodId = it.orderPeriodId,
                    pricingModel = it.pricingModel,
                )
            )
        }
        return SelectDeliveryDaysFragmentArgs(
            diets,
            emptyList<String>(),
            orderDietId,
            testOrder,
            OrderPath.EDIT_ORDER,
            uiState.value.selectedDeliveryAddressData,
            shoppingCartData,
            deliveryMethod,
            uiState.value.pickupPoint
        )
    }

    fun validateOrderPeriods(): Boolean {
        // Any cart entry with zero days fails the order, even if other entries are valid.
        return !shoppingCartData.any { it.numberOfDays == 0L }
    }

    fun onDeliveryAddressListFetched(result: List<UiDeliveryAddressData>) {
        provider.saveDeliveryAddressData(result)
    }
}
