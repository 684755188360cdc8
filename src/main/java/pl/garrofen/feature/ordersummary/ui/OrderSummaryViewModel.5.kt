package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.ordersummary.ui.model.AdditionDay
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderAddition
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import java.math.BigDecimal
import java.math.RoundingMode

class OrderSummaryViewModel : ViewModel() {

    /**
     * Must be assigned before sendOrder or clearSelectedDays runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>
    private var testOrder: Boolean = false
    private val orderSummaryItems: MutableLiveData<List<UiOrderSummaryItem>> = MutableLiveData()
    private val orderDataLiveData = MutableLiveData<OrderData>()
    /**
     * Must be assigned before sendOrder, which copies it into OrderData.
     */
    lateinit var deliveryMethod: DeliveryMethod
    private var promoCode: String = ""

    private fun updateOrderPeriod() {
        // Before the summary list is first posted there is nothing to update, so the call does
        // nothing.
        val orderSummaryItemsValue = orderSummaryItems.value ?: return
        val result = orderSummaryItemsValue.map { item ->
            when (item) {
                is UiOrderPeriod -> item.copy(orderPeriod = getOrderPeriod())
                else -> item
            }
        }
        orderSummaryItems.value = result
    }

    private lateinit var selectedDaysAsString: List<String>

    private fun clearSelectedDays() {
        // Despite the name, this rebuilds the list as the distinct union of every cart diet's
        // calendar days.
        selectedDaysAsString = shoppingCartData.map { it.stringCalendarDays }.flatten().distinct()
    }

    fun sendOrder() {
        val paymentMethods = findUiPaymentMethod()
        val selectedDeliveryAddressList = findUiSelectedDeliveryAddress()
        val selectedPickupPointList = findUiSelectedPickupPoint()

        val orderSummary = findUiExpense()
        // Deposits are added on top of each total below. For example, diet deposits 10 and order
        // deposits 5 add 15 to every figure built from them.
        val totalDepositsPrice = orderSummary.refundableDietsDepositsPrice.add(orderSummary.refundableOrderDepositsPrice)
        // first() throws if the delivery cost list is empty.
        val dietsPriceWithoutDeposits = shoppingCartData.sumOf { it.totalPrice }
            .add(countAdditionPrice())
            .add(findUiOrderDeliveryCost().first().totalDeliveryCost)
            .add(countExclusionsPrice(findUiOrderInfo()))
        val totalPriceForDiet = dietsPriceWithoutDeposits.add(totalDepositsPrice)
        val totalPriceForDietWithoutDepositsPrices = orderSummary.totalPrice.add(totalDepositsPrice)
        val previousTotalPrice = orderSummary.oldPrice
        val oldPriceForDiet = previousTotalPrice?.add(totalDepositsPrice)

        val orderDiets = mutableListOf<OrderDiet>()
        shoppingCartData.forEach { diets ->
            val stringCalendarDays = diets.stringCalendarDays
            val dietId = diets.dietId
            val orderDietId = diets.orderDietId
            val dietVariantId = diets.dietVariantId
            val dietCaloricVariantId = diets.dietCaloricVariantId
            val dietName = diets.dietName
            val dietVariantName = diets.dietVariantName
            val caloriesDisplayName = diets.caloriesDisplayName
            // A diet with no owner or no calendar days is left out of orderDiets entirely.
            val dietOwner = diets.dietOwner ?: return@forEach
            // The days are compared as strings, so min and max give the first and last date only
            // if the day format sorts lexically.
            val deliveryFrom = stringCalendarDays.minOrNull() ?: return@forEach
            val deliveryTo = stringCalendarDays.maxOrNull() ?: return@forEach
            val numberOfDays = diets.numberOfDays
            val dietPrice = diets.dietPrice
            val calendarDays = diets.stringCalendarDays
            val additions = diets.additions
            val orderAdditions = mutableListOf<OrderAddition>()
            additions.forEach { addition ->
                val additionId = addition.id
                val additionName = addition.name
                val additionType = addition.additionType
                val multiplier = addition.multiplier
                val price = addition.price
                // Days with multiplier 0 are dropped, so only days that actually carry the
                // addition are sent.
                val selectedDays = addition.customScheduleSelectedDays.filter { it.multiplier != 0 }
                val additionDays = selectedDays.map { dayAndMultiplier ->
                    AdditionDay(
                        day = dayAndMultiplier.dayAsString,
                        multiplier = dayAndMultiplier.multiplier
                    )
                }
                val smallImage = addition.smallImage
                orderAdditions += OrderAddition(
                    additionId = additionId,
                    additionName = additionName,
                    additionType = additionType,
                    additionMultiplier = multiplier,
                    additionPrice = price,
                    additionDays = additionDays,
                    smallImage = smallImage
                )
            }
            val mealsSelectionEnabled = diets.mealsSelectionEnabled
            val dietVariantMeals = diets.dietVariantMeals
            val orderPeriodId = diets.orderPeriodId
            val orderPeriodName = diets.orderPeriodName
            // The deposit ids are sent in the reverse of the cart's order.
            val selectedDietRefundableDepositsIds = diets.selectedDietRefundableDepositsIds.reversed()
            val selectedMeals = diets.selectedMeals
            val pricingModel = diets.pricingModel
            val priceInRange = diets.priceInRange
            orderDiets += OrderDiet(
                dietId = dietId,
                orderDietId = orderDietId,
                dietVariantId = dietVariantId,
                dietCaloricVariantId = dietCaloricVariantId,
                dietName = dietName,
                dietVariantName = dietVariantName,
                caloriesDisplayName = caloriesDisplayName,
                dietOwner = dietOwner,
                deliveryFrom = deliveryFrom,
                deliveryTo = deliveryTo,
                numberOfDays = numberOfDays,
                dietPrice = dietPrice,
                additionDays = calendarDays,
                additions = orderAdditions,
                mealsSelectionEnabled = mealsSelectionEnabled,
                dietVariantMeals = dietVariantMeals,
                orderPeriodId = orderPeriodId,
                orderPeriodName = orderPeriodName,
                selectedDietRefundableDepositsIds = selectedDietRefundableDepositsIds,
                selectedMeals = selectedMeals,
                pricingModel = pricingModel,
                priceInRange = priceInRange
            )
        }

        // The e-mail is only taken from the input when its field is shown
        val email = orderSummaryItems.value
            ?.filterIsInstance<UiEmailAddress>()
            ?.firstOrNull()
            ?.takeIf { it.isVisible }
            ?.emailFromInput

        val uiPayByLoyaltyPoints = findUiPayByLoyaltyPoints()
        // Payment method rows are matched by the fixed ids in the companion object. A missing row
        // leaves its flag false or null.
        val pointsPaymentMethod = paymentMethods.find { it.itemId == POINTS_PAYMENT_METHOD_ID }
        val onlinePaymentMethod = paymentMethods.find { it.itemId == ONLINE_PAYMENT_METHOD_ID }
        val promoCodePaymentMethod = paymentMethods.find { it.itemId == PROMO_CODE_PAYMENT_METHOD_ID }
        val allPaidWithPromoCode = isAllPaidWithPromoCode()

        // With an old price of 100 and deposits of 15, totalPrice is 115. Without an old price,
        // the current total plus deposits is used.
        val totalPrice = oldPriceForDiet ?: totalPriceForDietWithoutDepositsPrices
        val addressId = selectedDeliveryAddressList.firstOrNull()?.userAddressId
        // A blank promo code is sent as null, not as an empty string.
        val appliedDiscountCode = if (!promoCode.isNullOrEmpty()) promoCode else null
        // deliveryToDoor takes the points row's checked state first, then the loyalty all-paid
        // flag, then the promo-code result. A saved-card id is sent only when the selected card is
        // a saved one, and is otherwise empty.
        val orderData = OrderData(
            deliveryToDoor = pointsPaymentMethod?.isChecked ?: uiPayByLoyaltyPoints?.isAllPaidWithPoints ?: allPaidWithPromoCode,
            pickup = onlinePaymentMethod?.isChecked == true,
            onlinePayment = promoCodePaymentMethod?.isChecked == true,
            dietsPriceWithoutDeposits = totalPriceForDiet,
            totalPriceForDiet = totalPrice,
            selectedDeliveryAddressId = addressId,
            orderDiets = orderDiets,
            appliedDiscountCode = appliedDiscountCode,
            oldPriceForDiet = if (orderSummary.oldPrice != null) orderSummary.totalPrice else null,
            isAllPaidWithPromoCode = allPaidWithPromoCode,
            testOrder = testOrder,
            isPayByPointsChecked = findUiPayByLoyaltyPoints()?.isPayByPointsChecked ?: false,
            isAllPaidWithPoints = uiPayByLoyaltyPoints?.isAllPaidWithPoints ?: false,
            amountPaidWithPoints = uiPayByLoyaltyPoints?.amountPaidWithPoints,
            email = email,
            orderDepositsIdsList = getOrderRefundableCheckedDepositsIds(),
            isAutoExtendOrderChecked = findUiAutoExtendOrder()?.firstOrNull()?.isSelected ?: false,
            paymentMethodId = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.takeIf { it.isSavedCard }?.paymentMethodId ?: "",
            onlinePaymentOption = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.paymentOption  ?: OnlinePaymentOption.ONE_TIME_PAYMENT,
            isSavePaymentMethodVisibleAndChecked = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.isSavedCard ?: false,
            totalDeliveryCost = findUiOrderDeliveryCost().first().totalDeliveryCost,
            deliveryMethod = deliveryMethod,
            selectedPickupPointId = selectedPickupPointList?.firstOrNull()?.pickupPointId
        )
        // Both events are logged before the order is emitted, so observers see it after logging.
        logInitiateCheckoutEvent(orderData)
        logBeginCheckoutEvent(orderData)
        // setValue must run on the main thread.
        orderDataLiveData.value = orderData
    }

    /**
     * Amounts are rounded to whole units before comparing, so 0.49 counts as zero while 0.5 counts
     * as one. This is true only when both deposit sums and the total round to zero or below, and a
     * discount item holds a non-empty code. With no discount item it is false.
     */
    private fun isAllPaidWithPromoCode(): Boolean {
        val uiExpense = findUiExpense()
        val refundableOrderDepositsPrice = uiExpense.refundableOrderDepositsPrice.setScale(0, RoundingMode.HALF_UP)
        val refundableDietsDepositsPrice = uiExpense.refundableDietsDepositsPrice.setScale(0, RoundingMode.HALF_UP)
        val defaultPrice = BigDecimal.ZERO.setScale(0, RoundingMode.HALF_UP)
        val isAllPaidWithPromoCode = refundableOrderDepositsPrice.compareTo(defaultPrice) <= 0 &&
                refundableDietsDepositsPrice.compareTo(defaultPrice) <= 0 &&
                (findUiDiscountCode()?.let { promoCode ->
                    uiExpense.totalPrice.setScale(0, RoundingMode.HALF_UP).compareTo(defaultPrice) <= 0 &&
                            promoCode.promoCode.isNotEmpty()
                } ?: false)
        return isAllPaidWithPromoCode
    }

    /**
     * Only the first deposits block is read. With no block, or nothing selected, the list is
     * empty.
     */
    private fun getOrderRefundableCheckedDepositsIds(): List<Long> = orderSummaryItems
        .value
        ?.filterIsInstance<UiOrderDeposits>()
        ?.firstOrNull()
        ?.orderDepositsItems
        ?.filter { it.isSelected }
        ?.map { it.refundableDepositId } ?: emptyList()

    companion object {
        private const val POINTS_PAYMENT_METHOD_ID = 0L
        private const val ONLINE_PAYMENT_METHOD_ID = 1L
        private const val PROMO_CODE_PAYMENT_METHOD_ID = 2L
    }
}
