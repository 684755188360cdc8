package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.binaryfork.spanny.Spanny
import java.math.BigDecimal
import kotlinx.coroutines.flow.StateFlow
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.model.UiAddAnotherDiet
import pl.garrofen.feature.ordersummary.ui.model.UiAutoExtendOrder
import pl.garrofen.feature.ordersummary.ui.model.UiBottomInfo
import pl.garrofen.feature.ordersummary.ui.model.UiButtonNext
import pl.garrofen.feature.ordersummary.ui.model.UiDeliveryDataHeading
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeliveryCost
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDepositsHeading
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentHeading
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscount
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscountAmount
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils.formatLocalDateToStringOfPattern
import pl.garrofen.utils.AppDateUtils.formatStringDateWithLocale
import pl.garrofen.utils.AppDateUtils.parseLocalDateFromString

class OrderSummaryViewModel(
    private val appPreferences: AppPreferences,
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
) : ViewModel() {

    /**
     * Both lateinit properties must be assigned before createItems or getOrderPeriod run, or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>
    lateinit var deliveryMethod: DeliveryMethod

    val uiState: StateFlow<UiOrderSummaryState>

    private val orderSummaryItems = MutableLiveData<List<UiOrderSummaryItem>>()

    private var promoCode: String? = null

    /**
     * Returns null when no cart entry has calendar days. Otherwise it returns "start - end" in the
     * company locale.
     */
    private fun getOrderPeriod(): String? {
        val companyLocale = appPreferences.companyStorage.localizationSettings.locale
        var orderPeriod: String? = null
        val dates = shoppingCartData.flatMap { it.stringCalendarDays }

        if (dates.isNotEmpty()) {
            // min and max compare the raw strings lexicographically. The result is the earliest
            // and latest day only if the strings sort chronologically, such as zero-padded,
            // year-first values. The !! cannot fail because the list was checked for emptiness.
            val orderPeriodStart = dates.minOrNull()!!.parseLocalDateFromString()
                .formatLocalDateToStringOfPattern(
                    locale = companyLocale,
                    isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
                .formatStringDateWithLocale(locale = companyLocale)

            val orderPeriodEnd = dates.maxOrNull()!!.parseLocalDateFromString()
                .formatLocalDateToStringOfPattern(
                    locale = companyLocale,
                    isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                )
                .formatStringDateWithLocale(locale = companyLocale)

            orderPeriod = Spanny(orderPeriodStart).append(" - ").append(orderPeriodEnd).toString()
        }

        return orderPeriod
    }

    private fun createItems(): List<UiOrderSummaryItem> {
        // The area id comes from the selected address or pickup point, depending on the delivery
        // method. If no area matches, fullAddress is null and the first build adds no payment
        // methods.
        val fullAddress = appPreferences.companyStorage.deliveryAreas.find {
            val deliveryAreaId = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> uiState.value.selectedDeliveryAddressData?.deliveryAreaId
                DeliveryMethod.PICKUP -> uiState.value.pickupPoint?.deliveryAreaId
            }
            it.deliveryAreaId == deliveryAreaId
        }
        val items = mutableListOf<UiOrderSummaryItem>()

        // An empty or unset list means this is the first build. A rebuild reuses the deposit,
        // payment method, email and payment option items already on screen, so the user's
        // selections are kept.
        if (orderSummaryItems.value.isNullOrEmpty()) {
            val checked = uiState.value.checkedMandatoryOrderRefundableDeposits
            items.add(
                UiOrderDepositsHeading(
                    checkboxVisible = checked.isNotEmpty() && checked.any { it.isVisible },
                    itemId = 0L
                )
            )
            items.add(
                UiOrderDeposits(
                    orderDepositsItems = checked,
                    itemId = 0L
                )
            )
        } else {
            val uiOrderDepositsHeading = findUiOrderDepositsHeading()
            val uiOrderDeposits = findUiOrderDeposits()

            // On a rebuild, both the deposits heading and the deposits are dropped unless a
            // heading exists and the first deposits item has at least one visible entry.
            if (uiOrderDepositsHeading != null && uiOrderDeposits.isNotEmpty() &&
                uiOrderDeposits.firstOrNull()?.orderDepositsItems?.any { it.isVisible } == true
            ) {
                items.add(uiOrderDepositsHeading)
                items.addAll(uiOrderDeposits)
            }
        }

        if (getUserDiscount() != null) {
            items.add(
                UiUserDiscount(
                    value = getUserDiscount(),
                    itemId = 0L,
                    discountValue = BigDecimal.ZERO
                )
            )
        }

        if (getUserDiscountAmount() != null) {
            items.add(UiUserDiscountAmount(getUserDiscountAmount(), 0L))
        }
        items.add(
            element = UiOrderPeriod(
                periodData = getOrderPeriod(),
                itemId = 0L
            )
        )
        items.add(UiOrderDeliveryCost(itemId = 0L, cost = BigDecimal.ZERO))

        val uiExpense = UiExpense(
            totalExpense = BigDecimal.ZERO,
            onlineDeposit = BigDecimal(0),
            mandatoryExpense = BigDecimal(0),
            itemId = 0L
        )

        items.add(uiExpense)
        loyaltyDelegatesManager.createLoyaltyPointsDelegate(
            itemId = 9875L,
            amountToUse = BigDecimal.ZERO
        )?.let {
            items.add(element = it)
        }

        appPreferences.companyStorage.companyInfo.infoOrderSummary?.let { infoOrderSummary ->
            if (infoOrderSummary.isNotEmpty()) {
                items.add(UiBottomInfo(value = infoOrderSummary, true, 0L))
            }
        }

        items.add(
            UiAddAnotherDiet(
                itemId = 0L,
                visible = true
            )
        )
        items.add(
            UiDiscountCode(
                itemId = 0L,
                promoCode = promoCode,
                visible = true,
                customerAppPromoCodeFormAvailable = appPreferences.companyStorage.customerAppPromoCodeFormAvailable
            )
        )
        // The expense passed here is the placeholder built above, with all amounts zero.
        loyaltyDelegatesManager.createPayByLoyaltyPointsDelegate(uiExpense, null)?.let {
            items.add(it)
        }
        items.add(
            UiDeliveryDataHeading(
                itemId = 0L
            )
        )

        when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> {
                getSelectedAddress()?.let { selectedDeliveryAddress ->
                    items.add(selectedDeliveryAddress)
                }
            }

            DeliveryMethod.PICKUP -> {
                getSelectedPickupPoint()?.let { selectedPickupPoint ->
                    items.add(selectedPickupPoint)
                }
            }
        }
        items.add(UiPaymentHeading(isVisible = true, itemId = 0L))

        // Payment method item ids: 0 online, 1 cash, 2 wire transfer
        if (orderSummaryItems.value.isNullOrEmpty()) {
            // Each method is added only when the matched area explicitly enables it. A null flag
            // counts as disabled.
            if (fullAddress?.onlinePaymentsAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isSelected = false,
                        isEnabled = true,
                        itemId = 0L
                    )
                )
            }
            if (fullAddress?.cashAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isSelected = false,
                        isEnabled = true,
                        itemId = 1L
                    )
                )
            }
            if (fullAddress?.wireTransferAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isSelected = false,
                        isEnabled = true,
                        itemId = 2L
                    )
                )
            }
        } else {
            // Reuses the existing payment method items, including their current selection, instead
            // of rebuilding them from the area flags.
            items.addAll(findUiPaymentMethod())
        }

        if (appPreferences.companyStorage.recurringOrdersEnabled) {
            items.add(element = UiAutoExtendOrder(isSelected = false, itemId = 0L))
        }

        appPreferences.companyStorage.companyInfo.infoPaymentMethods?.let { infoPaymentMethods ->
            if (infoPaymentMethods.isNotEmpty()) {
                items.add(
                    UiBottomInfo(
                        value = infoPaymentMethods,
                        true,
                        itemId = 645645L
                    )
                )
            }
        }

        items.add(element = UiButtonNext(itemId = 0L, isVisible = true))

        // Only the first payment method counts here. Later insertions at paymentIndex + 1 always
        // land directly below it, whichever method is actually selected.
        val selectedPayment = items.filterIsInstance<UiPaymentMethod>().firstOrNull()
        selectedPayment?.let {
            val paymentIndex = items.indexOf(it)
            // On a rebuild, the existing email and online option items are moved back under the
            // first payment method rather than recreated.
            if (!orderSummaryItems.value.isNullOrEmpty()) {
                val onlinePaymentOption =
                    findUiOnlinePaymentOptions()?.firstOrNull()
                val emailAdress = findUiEmailAddress()?.firstOrNull()
                emailAdress?.let {
                    // The email is inserted first and the online options are inserted second at
                    // the same index. This gives the order: payment method, online options, email.
                    items.add(paymentIndex + 1, emailAdress)
                }
                onlinePaymentOption?.let {
                    items.add(paymentIndex + 1, onlinePaymentOption)
                }
            } else {
                // On the first build, the first listed payment method becomes selected by default.
                items[paymentIndex] =
                    selectedPayment.copy(isSelected = true)

                // The email field appears only when the default method has id 0, the profile email
                // is blank, and the operator is one of these four.
                if (selectedPayment.itemId == 0L &&
                    appPreferences.userProfile.email.isBlank() &&
                    (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.BLUE_MEDIA ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.KEVIN ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMENNT ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMOB)
                ) {
                    items.add(
                        paymentIndex + 1,
                        UiEmailAddress(null, isEmpty = true, itemId = 0L)
                    )
                }

                // The STRIPE branch never overlaps with the email branch above, because STRIPE is
                // not in that operator list.
                if (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.STRIPE) {
                    items.add(
                        index = paymentIndex + 1,
                        element = UiOnlinePaymentOptions(
                            options = uiState.value.stripePaymentCards,
                            isVisible = true,
                            itemId = 0L
                        )
                    )
                }
            }
        }

        return items
    }

    /**
     * Sums the prices of the selected entries in the first UiOrderDeposits item only. A null price
     * counts as zero. Selected prices 10, null and 5 give 15. The result is 0 when no items are
     * built yet or none are selected.
     */
    private fun getRefundableOrderDepositsPrice(): BigDecimal {
        val orderSummaryItems = orderSummaryItems.value
        var orderDepositsPrice: BigDecimal = BigDecimal(0)
        orderSummaryItems?.let { items: List<UiOrderSummaryItem> ->

            items.filterIsInstance<UiOrderDeposits>().firstOrNull()?.let {
                val selectedOrderDepositsItems =
                    it.orderDepositsItems.filter { orderDeposit -> orderDeposit.isSelected == true }

                orderDepositsPrice = selectedOrderDepositsItems.fold(
                    BigDecimal.valueOf(0L)
                ) { orderDeposit, depositsPrice ->
                    orderDeposit.plus(
                        depositsPrice.price ?: BigDecimal(0)
                    )
                }
            }
        }
        return orderDepositsPrice
    }

    /**
     * Sums the selected diet deposits across every UiOrderInfo item. With two items whose selected
     * prices are 4 + 6 and 3, the total is 13. A null price counts as zero, and there are no items
     * the total is 0.
     */
    private fun getRefundableDietsDepositsPrice(): BigDecimal {
        val orderSummaryItems = orderSummaryItems.value
        var dietsDepositsPrice: BigDecimal = BigDecimal(0)
        orderSummaryItems?.let { items ->

            items.filterIsInstance<UiOrderInfo>().forEach {
                val selectedDietsDepositsItems =
                    it.dietRefundableDeposits.filter { dietDeposit -> dietDeposit.isSelected == true }

                val depositsPrice = selectedDietsDepositsItems.fold(
                    BigDecimal(0)
                ) { dietRefundableDeposits, depositsPrice ->
                    dietRefundableDeposits.plus(
                        depositsPrice.price ?: BigDecimal(0)
                    )
                }

                dietsDepositsPrice = dietsDepositsPrice.plus(depositsPrice)
            }
        }
        return dietsDepositsPrice
    }
}
