/*
 * Drives the checkout summary screen. It reads the summary arguments from the order store, fetches
 * refundable deposits and, when the company uses the Stripe operator, saved cards. It then builds
 * one flat, ordered list of rows that is exposed through orderSummaryItems. All money shown is
 * held on the single UiExpense row. After each cart change that row is reset and rebuilt by
 * calling countTotalPrice, calculateUserDiscountValue, calculateUserDiscountAmountValue and
 * calculateDeliveryCostValue in that order. The mutable shoppingCartData list is kept in step with
 * the rows and is what sendOrder turns into OrderData. Network calls go through
 * OrderSummaryProvider behind LiveData switchMaps, while navigation, progress and errors are sent
 * as one-off events through a buffered channel.
 */
package pl.garrofen.feature.ordersummary.ui

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.binaryfork.spanny.Spanny
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Param
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsDetailsScreenType
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryCostCalculationMethod
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.network.model.DepositPaymentState
import pl.garrofen.feature.mydiet.ui.home.UserPanelProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.DeliveryAddressMapper
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.OrderSummaryRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeResultMapper
import pl.garrofen.feature.ordersummary.RefundableDepositsListMapper
import pl.garrofen.feature.ordersummary.network.model.DepositType
import pl.garrofen.feature.ordersummary.network.model.MandatoryDepositType
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.model.AdditionDay
import pl.garrofen.feature.ordersummary.ui.model.EmailInputError
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderAddition
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.OrderDiet
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.ordersummary.ui.model.PaymentCardOption
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeData
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeOrderData
import pl.garrofen.feature.ordersummary.ui.model.UiAddAnotherDiet
import pl.garrofen.feature.ordersummary.ui.model.UiAddition
import pl.garrofen.feature.ordersummary.ui.model.UiAutoExtendOrder
import pl.garrofen.feature.ordersummary.ui.model.UiBottomInfo
import pl.garrofen.feature.ordersummary.ui.model.UiButtonNext
import pl.garrofen.feature.ordersummary.ui.model.UiDeliveryDataHeading
import pl.garrofen.feature.ordersummary.ui.model.UiDiscountCode
import pl.garrofen.feature.ordersummary.ui.model.UiEmailAddress
import pl.garrofen.feature.ordersummary.ui.model.UiExpense
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOptions
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeliveryCost
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDeposits
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDepositsHeading
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPayByLoyaltyPoints
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentHeading
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedDeliveryAddress
import pl.garrofen.feature.ordersummary.ui.model.UiSelectedPickupPoint
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscount
import pl.garrofen.feature.ordersummary.ui.model.UiUserDiscountAmount
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FbOrderItem
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * The first three constructor parameters are not kept as properties; they are only handed to
 * OrderSummaryProvider below. orderStore is public, so the screen can read the same store the view
 * model updates before navigating.
 */
@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    orderSummaryRepository: OrderSummaryRepository,
    userProfileUpdater: UserProfileUpdater,
    deliveryAddressMapper: DeliveryAddressMapper,
    private val appPreferences: AppPreferences,
    private val context: Application,
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
    private val provider: UserPanelProvider,
    val orderStore: OrderStore,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val gson: Gson,
    private val orderSummaryFeature: OrderSummaryFeature,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    /**
     * Assigned from the fragment arguments as the first step of onScreenInitialized.
     * setSelectedDeliveryAddressData, createItems, calculateDeliveryCostValue and setPromoCode all
     * read it, so calling any of them before initialization throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryMethod: DeliveryMethod
    var promoCodeFetchStateIsCall: Boolean = false
    /**
     * Holds data that the row list is built from rather than the rows themselves: deposits after
     * the mandatory check, the raw diet deposits, the Stripe options and the selected address or
     * pickup point. Writes go through update, so each change copies the latest state.
     */
    private val _uiState = MutableStateFlow(UiOrderSummaryState())
    val uiState: StateFlow<UiOrderSummaryState> = _uiState.asStateFlow()
    /**
     * BUFFERED keeps undelivered events in send order, so an event sent before the previous one
     * is collected, such as RenderProgressBar(false) after MakeError, does not replace it.
     */
    val eventChannel = Channel<OrderSummaryEvent>(capacity = Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector, and it is consumed once. Events sent
     * while nothing is collecting wait in the buffer instead of being lost, so a navigation event
     * sent during a configuration change still arrives.
     */
    val eventsFlow: Flow<OrderSummaryEvent> = eventChannel.receiveAsFlow()

    /**
     * The mappers are created here rather than injected, and they are used only to build
     * orderSummaryProvider.
     */
    private val orderSummaryRequestMapper = OrderSummaryRequestMapper()
    private val orderSummaryOrderResultMapper = OrderSummaryOrderResultMapper()
    private val promoCodeRequestMapper = PromoCodeRequestMapper()
    private val promoCodeResultMapper = PromoCodeResultMapper()
    private val refundableDepositsListMapper = RefundableDepositsListMapper()

    /**
     * Wraps every repository call the screen makes: addresses, deposits, Stripe cards, promo
     * validation and order submission. It is released in onCleared.
     */
    private val orderSummaryProvider = OrderSummaryProvider(
        orderSummaryRepository = orderSummaryRepository,
        requestMapper = orderSummaryRequestMapper,
        orderResultMapper = orderSummaryOrderResultMapper,
        validatePromoCodeMapper = promoCodeRequestMapper,
        promoCodeResultMapper = promoCodeResultMapper,
        userProfileUpdater = userProfileUpdater,
        deliveryAddressMapper = deliveryAddressMapper,
        appPreferences = appPreferences,
        refundableDepositsListMapper = refundableDepositsListMapper
    )

    /**
     * The ordered rows the summary list renders. Many rows are mutable objects that are changed in
     * place (UiExpense prices, payment names, promo fields) and then the same list is assigned
     * again. LiveData setValue notifies observers even when the new value equals the old one, so
     * re-assigning the list is what pushes those in-place edits to the screen.
     */
    val orderSummaryItems: MutableLiveData<List<UiOrderSummaryItem>> = MutableLiveData()

    /**
     * Each value set by sendOrder starts a new submission through orderDataFetchState.
     */
    private val orderDataLiveData: MutableLiveData<OrderData> = MutableLiveData()
    /**
     * Starts with Unit so the address fetch in deliveryAddressesFetchState begins as soon as the
     * first observer attaches.
     */
    private val refreshLiveData: MutableLiveData<Unit> = MutableLiveData(Unit)

    val deliveryAddressesFetchState: LiveData<FetchState<List<UiDeliveryAddressData>>> =
        refreshLiveData.switchMap {
            orderSummaryProvider.getDeliveryAddresses()
        }

    /**
     * switchMap runs this lambda when orderDataLiveData emits, so the value read here is the
     * OrderData just set. A second sendOrder replaces the source, and the result of the earlier
     * request is no longer delivered.
     */
    val orderDataFetchState: LiveData<FetchState<UiOrderResult>> =
        orderDataLiveData.switchMap {
            orderSummaryProvider.sendOrder(orderDataLiveData.value!!)
        }

    /**
     * The code accepted by the last successful validation, written in setPromoCodeResult and
     * emptied in clearPromoCode. setPromoCode compares new input against it to avoid validating
     * the code that is already applied.
     */
    private var promoCode: String = ""
    private val promoCodeDataLiveData: MutableLiveData<PromoCodeData> = MutableLiveData()

    /**
     * Like orderDataFetchState, each PromoCodeData set by setPromoCode starts one validation, and
     * a newer value drops the older request.
     */
    val promoCodeFetchState: LiveData<FetchState<UiPromoCodeResult>> =
        promoCodeDataLiveData.switchMap {
            orderSummaryProvider.validatePromoCode(promoCodeDataLiveData.value!!)
        }

    /**
     * Does nothing when the order store holds no summary arguments. The order of steps matters.
     * The cart must be assigned before deposits are fetched, because each diet deposit is copied
     * per cart item. Deposits and Stripe cards must be in uiState before the rows are built,
     * because getOrderInfoList and createItems copy them from there. The price steps must come
     * after the rows exist, because they look the rows up.
     */
    fun onScreenInitialized() {
        viewModelScope.launch {
            orderStore.uiState.value.orderSummaryFragmentArgs?.let { args ->
                // assigning screen data
                setSelectedDeliveryMethod(args)
                // Suspends until the saved cards are loaded, and returns at once for any operator
                // other than Stripe.
                setupStripePaymentCards()
                assignArgsToShoppingCartData(args)
                getRefundableDepositsList()
                // Needs shoppingCartData, which the previous steps have just assigned.
                setTestOrder()
                setSelectedDaysAsString()
                setSelectedDeliveryAddressData(args)
                // orderSummaryItems is still null here, so both getOrderInfoList and createItems
                // take their first-build branches.
                setOrderSummaryItemsInitialValue()
                // Re-applies deposit choices stored in the cart, so returning to this screen
                // restores what the user had ticked. The next call writes the resulting selection
                // back into the cart items.
                checkDepositsFromArgs()
                updateShoppingCartCheckedDepositIds()

                // The list order must match the payment row ids, because addPaymentMethodName uses
                // each row's itemId (0 online, 1 cash, 2 wire) as an index into this list.
                addPaymentMethodName(
                    listOf(
                        context.getString(R.string.orderorderOnlinePayment),
                        context.getString(R.string.ordercashOnDelivery),
                        context.getString(R.string.orderorderWirePayment)
                    )
                )

                // Resets any promo state and also runs a loyalty invalidate over the fresh rows.
                clearPromoCode()

                // These four steps only make sense in this order. The total is first reset and
                // summed, then the percentage discount and the fixed discount are taken off, and
                // the delivery cost is added last, so delivery is never discounted. Running any of
                // the last three twice applies it twice.
                countTotalPrice()
                calculateUserDiscountValue()
                calculateUserDiscountAmountValue()
                calculateDeliveryCostValue()

                // Deposit sums are kept in their own UiExpense fields and are not added to
                // totalPrice.
                updateDepositsPrices()
            }
        }
    }

    private fun assignArgsToShoppingCartData(args: OrderSummaryFragmentArgs) {
        shoppingCartData = args.shoppingCart
    }

    /**
     * Must run after shoppingCartData is assigned, since it reads the cart.
     */
    private fun setTestOrder() {
        testOrder = isAnyTestDietInShoppingCart()
    }

    /**
     * Lateinit and public. It is replaced by a filtered list on deletion, but its elements are
     * changed in place elsewhere: owner, additions and selected deposit ids.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>
    var testOrder: Boolean = false
    /**
     * The distinct union of delivery days across the whole cart. Its size is sent as numberOfDays
     * when validating a promo code.
     */
    private lateinit var selectedDaysAsString: List<String>

    /**
     * For example, carts with days [A, B] and [B, C] give [A, B, C].
     */
    private fun setSelectedDaysAsString() {
        selectedDaysAsString = shoppingCartData.map {
            it.stringCalendarDays
        }.flatten().distinct()
    }

    /**
     * Only one of the two fields is filled, depending on the method. createItems,
     * calculateDeliveryCostValue and getSelectedPickupPoint read whichever one matches
     * deliveryMethod.
     */
    private fun setSelectedDeliveryAddressData(args: OrderSummaryFragmentArgs) {
        when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> {
                _uiState.update {
                    it.copy(
                        selectedDeliveryAddressData = args.selectedDeliveryAddressData
                    )
                }
            }

            DeliveryMethod.PICKUP -> {
                _uiState.update {
                    it.copy(
                        pickupPoint = args.pickupPoint
                    )
                }
            }

            else -> Unit
        }
    }

    private fun setSelectedDeliveryMethod(args: OrderSummaryFragmentArgs) {
        deliveryMethod = args.deliveryMethod
    }

    /**
     * Diet rows come first, followed by the shared rows built by createItems.
     */
    private fun setOrderSummaryItemsInitialValue() {
        orderSummaryItems.value = getOrderInfoList() + createItems()
    }


    /**
     * For each diet row, only optional deposits are changed, and only when the matching cart item
     * has stored ids. For example, stored ids [5] with optional deposits 5 and 7 leave 5 selected
     * and 7 unselected. Mandatory deposits and items with no stored ids keep their defaults. Order
     * deposits are then only switched on when their id is stored, never switched off.
     */
    private fun checkDepositsFromArgs() {
        val items = orderSummaryItems.value ?: return
        val checkedListOfDiets = items.map { summaryItem ->
            if (summaryItem is UiOrderInfo) {
                // A cart item matches a row only when both itemId and orderDietId are equal, which
                // is the same pairing getOrderInfoList used to build the row.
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

        // Taken from the first cart item only. updateShoppingCartCheckedDepositIds writes the same
        // order-level ids into every cart item, so any item would give the same list.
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

        orderSummaryItems.value = checkedListOfOrders
    }

    /**
     * Shows the progress bar, loads all deposits and splits them by type. On error the uiState
     * lists stay as they were (empty at first load), so the rows are built with no deposits; the
     * error event is sent before the bar is hidden.
     */
    private suspend fun getRefundableDepositsList() {
        eventChannel.send(OrderSummaryEvent.RenderProgressBar(true))

        when (val response = orderSummaryProvider.getRefundableDepositsList()) {
            is RefundableDepositsListResult.Error -> {
                eventChannel.send(OrderSummaryEvent.MakeError(error = response.exception))
                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
            is RefundableDepositsListResult.Success -> {
                val deposits: List<UiRefundableDeposit> = response.data
                // A deposit whose type is null lands in neither list and is not shown.
                val orderRefundableDeposits = deposits.filter { it.depositType == DepositType.ORDER }
                val dietRefundableDeposits = deposits.filter { it.depositType == DepositType.DIET }

                // Order deposits are checked against the user's paid order deposits. Diet deposits
                // are first copied once per cart item and then checked with a shared counter of
                // paid deposits.
                val orderRefundableDepositsMandatoryAdded = checkOrderMandatoryConditionallyDeposits(
                    orderRefundableDeposits = orderRefundableDeposits
                )

                // Add diet data (itemId, orderDietId) to each refundableDeposit
                val dietRefundableDepositsWithExtraData = assignDietDataToEachDeposit(dietRefundableDeposits)

                val dietRefundableDepositsMandatoryAdded = checkDietMandatoryConditionallyDeposits(
                    dietRefundableDeposits = dietRefundableDepositsWithExtraData
                )

                // The checked diet deposits are the per-item copies. dietRefundableDeposits
                // keeps the untagged list from the response.
                _uiState.update {
                    // checkedMandatoryDietRefundableDeposits holds the per-item copies that rows
                    // are built from. dietRefundableDeposits keeps the raw list, so
                    // updateDietDepositsAfterDietRemoved can redo the per-item copying after a
                    // cart change.
                    it.copy(
                        checkedMandatoryOrderRefundableDeposits = orderRefundableDepositsMandatoryAdded,
                        checkedMandatoryDietRefundableDeposits = dietRefundableDepositsMandatoryAdded,
                        dietRefundableDeposits = dietRefundableDeposits
                    )
                }

                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
        }
    }

    /**
     * Only the Stripe operator has saved cards; the other operators leave stripePaymentCards
     * empty.
     */
    private suspend fun setupStripePaymentCards() {
        if (appPreferences.companyStorage.paymentOperator != OnlinePaymentOperator.STRIPE) {
            return
        }

        eventChannel.send(OrderSummaryEvent.RenderProgressBar(true))

        when (val response = orderSummaryProvider.getStripePaymentCards()) {
            is StripePaymentCardsResult.Error -> {
                eventChannel.send(OrderSummaryEvent.MakeError(error = response.exception))
                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
            is StripePaymentCardsResult.Success -> {
                // Server cards arrive unselected and are marked as saved. updateStripePaymentCards
                // then adds the two built-in options and picks the default selection.
                updateStripePaymentCards(
                    paymentCards = response.data.map {
                        UiOnlinePaymentOption(
                            paymentCard = it.paymentCard.toRString(),
                            paymentMethodId = it.paymentMethodId,
                            isSelected = false,
                            paymentOption = OnlinePaymentOption.MULTIPLE_CARD_PAYMENT,
                            isSavedCard = true
                        )
                    }
                )

                eventChannel.send(OrderSummaryEvent.RenderProgressBar(false))
            }
        }
    }

    /**
     * Produces one tagged copy of every diet deposit for each cart item, grouped by cart item. For
     * example, 2 deposits and 3 cart items give 6 entries: the first two tagged with the first
     * item's ids, and so on. An empty cart gives an empty list.
     */
    private fun assignDietDataToEachDeposit(
        dietRefundableDeposits: List<UiRefundableDeposit>
    ): List<UiRefundableDeposit> {
        val listOfAllItems: MutableList<UiRefundableDeposit> = mutableListOf()
        shoppingCartData.forEach { itemData ->
            val deposits: List<UiRefundableDeposit> = dietRefundableDeposits.map {
                it.copy(dietItemId = itemData.itemId, orderDietId = itemData.orderDietId)
            }
            listOfAllItems.addAll(deposits)
        }

        return listOfAllItems
    }

    // Already paid conditional diet deposits turn optional, counted from the end of the list;
    // the remaining conditional ones become mandatory.
    private fun checkDietMandatoryConditionallyDeposits(dietRefundableDeposits: List<UiRefundableDeposit>): List<UiRefundableDeposit> {
        // Finds the user's already paid conditional diet deposits. The counter is their total
        // number, and it is shared across all deposit ids.
        val paidDeposits = appPreferences.userProfile
            .userRefundableDeposits.filter { it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY && it.state == DepositPaymentState.PAID && it.depositType == DepositType.DIET }
        var paidDepositsCount = paidDeposits.size

        // The list is walked in reverse and then reversed back, so the paid allowance is used up
        // from the last cart item backwards. For example, one paid deposit 4 and two items each
        // carrying a conditional 4: the second item's copy becomes optional and unselected, and
        // the first item's copy becomes mandatory and selected.
        return dietRefundableDeposits.reversed().map { deposit ->
            if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY) {
                if (paidDeposits.firstOrNull { deposit.refundableDepositId == it.refundableDepositId } != null) {
                    // Once the counter reaches zero, further matching copies are treated as unpaid
                    // and become mandatory.
                    if (paidDepositsCount > 0) {
                        paidDepositsCount--
                        deposit.copy(
                            mandatoryForExistingCustomers = MandatoryDepositType.OPTIONAL,
                            isSelected = false,
                            isVisible = orderSummaryFeature.isOptionalDepositVisible
                        )
                    } else {
                        deposit.copy(
                            mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                            isSelected = true
                        )
                    }
                } else {
                    // A conditional deposit the user has never paid becomes mandatory and
                    // pre-selected.
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                        isSelected = true
                    )
                }
            } else {
                deposit
            }
        }.reversed()
    }

    /**
     * Same rule as the diet variant, but without a counter: any paid order deposit with the same
     * id makes the deposit optional and unselected, with visibility taken from the feature
     * setting.
     */
    private fun checkOrderMandatoryConditionallyDeposits(orderRefundableDeposits: List<UiRefundableDeposit>): List<UiRefundableDeposit> {
        val paidDeposits = appPreferences.userProfile
            .userRefundableDeposits.filter { it.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY && it.state == DepositPaymentState.PAID && it.depositType == DepositType.ORDER }

        return orderRefundableDeposits.map { deposit ->
            if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY_CONDITIONALLY) {
                if (paidDeposits.firstOrNull { deposit.refundableDepositId == it.refundableDepositId } != null) {
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.OPTIONAL,
                        isSelected = false,
                        isVisible = orderSummaryFeature.isOptionalDepositVisible
                    )
                } else {
                    deposit.copy(
                        mandatoryForExistingCustomers = MandatoryDepositType.MANDATORY,
                        isSelected = true
                    )
                }
            } else {
                deposit
            }
        }
    }

    /**
     * The test period ids are read from the first cart item only. The result is true when any cart
     * item's period is among them, and false for an empty cart or when the ids are null.
     */
    private fun isAnyTestDietInShoppingCart(): Boolean {
        return with(shoppingCartData) {
            val testOrderPeriodsIds = firstOrNull()?.testOrderPeriodsIds ?: return@with false
            any { testOrderPeriodsIds.contains(it.orderPeriodId) }
        }
    }

    /**
     * Builds one UiOrderInfo row per cart item, in cart order. Along the way it writes the owner
     * fallback back into the cart item, so this must run after shoppingCartData is set.
     */
    private fun getOrderInfoList(): List<UiOrderInfo> {
        return with(shoppingCartData) {
            map {
                // When the cart item has no owner, the only owner on the profile is used, if there
                // is exactly one.
                val dietOwner = it.dietOwner ?: getInitialDietOwner()
                val companyLocalizationSettings =
                    appPreferences.companyStorage.localizationSettings
                // min and max compare the day strings as text. That matches date order only for a
                // fixed-width, year-first format such as the yyyy-MM-dd pattern used to reformat
                // them. An item with no days gets a null period.
                val stringCalendarDays =
                    if (it.stringCalendarDays.isNotEmpty()) {
                        val minLocalDate =
                            AppDateUtils.parseLocalDateFromString(it.stringCalendarDays.min())
                        val maxLocalDate =
                            AppDateUtils.parseLocalDateFromString(it.stringCalendarDays.max())

                        val minLocalDateString = AppDateUtils.formatLocalDateToStringOfPattern(
                            date = minLocalDate,
                            locale = companyLocalizationSettings.locale,
                            pattern = DateTimeFormatter.ofPattern(CALENDAR_DAY_DATE_FORMAT)
                        )

                        val maxLocalDateString = AppDateUtils.formatLocalDateToStringOfPattern(
                            date = maxLocalDate,
                            locale = companyLocalizationSettings.locale,
                            pattern = DateTimeFormatter.ofPattern(CALENDAR_DAY_DATE_FORMAT)
                        )

                        Spanny(
                            AppDateUtils.formatStringDateWithLocale(
                                minLocalDateString,
                                companyLocalizationSettings.locale
                            )
                        )
                            .append(" - ")
                            .append(
                                AppDateUtils.formatStringDateWithLocale(
                                    maxLocalDateString,
                                    companyLocalizationSettings.locale
                                )
                            ).toString()
                    } else {
                        null
                    }
                // On a rebuild, the deposits already shown on matching rows are reused, so the
                // user's ticks survive. On the first build orderSummaryItems is null, so the
                // pre-selected mandatory copies from uiState are used instead.
                val orderSummaryDeposits: List<List<UiRefundableDeposit>> =
                    orderSummaryItems.value?.filterIsInstance<UiOrderInfo>()
                        ?.map { it.dietRefundableDeposits }
                        ?: emptyList()

                val flattenedDeposits = orderSummaryDeposits.flatten()
                val filteredDeposits = flattenedDeposits.filter { deposit ->
                    deposit.orderDietId == it.orderDietId && deposit.dietItemId == it.itemId
                }

                val filteredMandatoryDeposits = uiState.value.checkedMandatoryDietRefundableDeposits.filter { deposit ->
                    deposit.orderDietId == it.orderDietId && deposit.dietItemId == it.itemId
                }

                // Uses first on the cart, which throws NoSuchElementException if no cart item has
                // this orderDietId; here the id comes from the same list.
                updateShoppingCartDataWithDietOwner(it.orderDietId, dietOwner)
                // totalPrice is set from discountPrice. countTotalPrice sums this field, so it is
                // the diet's price before additions, exclusions, delivery and user discounts.
                UiOrderInfo(
                    dietName = it.dietName,
                    dietVariantName = it.dietVariantName,
                    calories = it.calories,
                    caloriesDisplayName = it.caloriesDisplayName,
                    days = it.numberOfDays,
                    price = it.priceInRange,
                    totalPrice = it.discountPrice,
                    additionList = it.additions.map { addition ->
                        UiAddition(
                            additionId = addition.id,
                            name = addition.name,
                            type = addition.additionType,
                            price = addition.price,
                            days = it.numberOfDays,
                            multiplier = addition.multiplier,
                            smallImage = addition.smallImage,
                            itemId = addition.id,
                        )
                    },
                    itemId = it.itemId,
                    isEnabled = true,
                    dietImage = it.dietImage,
                    orderDietId = it.orderDietId,
                    dietVariantMeals = it.dietVariantMeals,
                    dietOwner = dietOwner,
                    orderPeriod = stringCalendarDays,
                    dietRefundableDeposits = if (filteredDeposits.isEmpty()) filteredMandatoryDeposits else filteredDeposits,
                    checkedOrderRefundableDepositsIds = it.selectedOrderRefundableDepositsIds,
                    pricingModel = it.pricingModel,
                )
            }
        }
    }

    /**
     * Returns an owner only when the profile has exactly one. With zero or several owners it
     * returns null, and areDietOwnersSelected then stays false until the user picks an owner for
     * each diet.
     */
    private fun getInitialDietOwner(): UiDietOwner? {
        val dietOwners = appPreferences.userProfile.dietOwners
        return if (dietOwners.size == 1) {
            dietOwners.first()
        } else {
            null
        }
    }

    /**
     * Names are set on the existing row objects by using each itemId as an index, so the list
     * passed in must have an entry for every id in use. The list is then passed through the
     * loyalty invalidate and stored back.
     */
    private fun addPaymentMethodName(name: List<String>) {
        orderSummaryItems.value
            ?.filterIsInstance<UiPaymentMethod>()?.forEach {
                it.name = name[it.itemId.toInt()]
            }
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(orderSummaryItems.value!!)

        loyaltyDelegatesManager.savePaymentMethods(orderSummaryItems.value!!)
    }

    /**
     * first throws when there is no UiExpense row. createItems always adds one, so this holds once
     * the rows exist; like the other finders that use !!, it throws before initialization.
     */
    private fun findUiExpense(): UiExpense {
        return orderSummaryItems.value!!.filterIsInstance<UiExpense>().first()
    }

    private fun findUiOrderInfo(): List<UiOrderInfo> {
        return orderSummaryItems.value!!.filterIsInstance<UiOrderInfo>()
    }

    private fun findUiPaymentMethod(): List<UiPaymentMethod> {
        return orderSummaryItems.value!!.filterIsInstance<UiPaymentMethod>()
    }

    private fun findUiAutoExtendOrder(): List<UiAutoExtendOrder>? {
        return orderSummaryItems.value?.filterIsInstance<UiAutoExtendOrder>()
    }

    private fun findUiOnlinePaymentOptions(): List<UiOnlinePaymentOptions>? {
        return orderSummaryItems.value?.filterIsInstance<UiOnlinePaymentOptions>()
    }

    private fun findUiEmailAddress(): List<UiEmailAddress>? {
        return orderSummaryItems.value?.filterIsInstance<UiEmailAddress>()
    }

    private fun findUiOrderDepositsHeading(): UiOrderDepositsHeading? {
        return orderSummaryItems.value!!.filterIsInstance<UiOrderDepositsHeading>().firstOrNull()
    }

    private fun findUiOrderDeposits() : List<UiOrderDeposits> {
        return orderSummaryItems.value?.filterIsInstance<UiOrderDeposits>() ?: emptyList()
    }

    private fun findUiSelectedDeliveryAddress(): List<UiSelectedDeliveryAddress> {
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

    /**
     * Rebuilds the total from scratch: the sum of the diet rows' totalPrice, plus additions, plus
     * exclusions. For example, diets at 300.00 and 200.00 with a 10.00 addition give 510.00. User
     * discounts and delivery are not included until the calculate calls that follow.
     */
    fun countTotalPrice() {
        val uiExpense = findUiExpense()
        uiExpense.totalPrice = BigDecimal.ZERO

        val orderInfoDelegates = findUiOrderInfo()
        for (orderInfoDelegate in orderInfoDelegates) {
            uiExpense.totalPrice += orderInfoDelegate.totalPrice
        }
        uiExpense.totalPrice += countAdditionPrice() + countExclusionsPrice(orderInfoDelegates)
    }

    /**
     * A row with no exclusionsPrice counts as zero.
     */
    private fun countExclusionsPrice(orderInfoDelegates: List<UiOrderInfo>): BigDecimal {
        var exclusionsPrice = BigDecimal.valueOf(0)
        for (orderInfoDelegate in orderInfoDelegates) {
            exclusionsPrice += orderInfoDelegate.exclusionsPrice ?: BigDecimal.ZERO
        }
        return exclusionsPrice
    }

    /**
     * Each addition is priced by its type and rounded half-up to two decimals before summing. For
     * example, at price 4.99: DIET over 10 days gives 49.90, DIET_MULTIPLE over 10 days with
     * multiplier 2 gives 99.80, and CUSTOM_SCHEDULE or ORDER with multiplier 3 gives 14.97. The
     * when has no else, so a new AdditionType needs a branch here, in countAdditionQuantity and in
     * countUiAdditionPrice.
     */
    private fun countAdditionPrice(): BigDecimal {
        var addition = BigDecimal.ZERO
        val orderInfoDelegates = findUiOrderInfo()
        for (orderInfoDelegate in orderInfoDelegates) {
            for (additionDelegate in orderInfoDelegate.additionList) {
                addition += when (additionDelegate.type) {
                    AdditionType.DIET -> (additionDelegate.price * additionDelegate.days.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    AdditionType.DIET_MULTIPLE -> (additionDelegate.price * additionDelegate.days.toBigDecimal() * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    AdditionType.CUSTOM_SCHEDULE -> (additionDelegate.price * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                    AdditionType.ORDER -> (additionDelegate.price * additionDelegate.multiplier.toBigDecimal()).setScale(2, RoundingMode.HALF_UP)
                }
            }
        }
        return addition
    }

    /**
     * Checks only the row with the given id and unchecks the others, editing them in place. It
     * then rebuilds the e-mail row's visibility and stores the list back through the loyalty
     * invalidate. Does nothing before the rows exist.
     */
    fun selectPaymentMethodItem(id: Long) {
        val list = orderSummaryItems.value ?: return
        list.forEach {
            if (it is UiPaymentMethod) {
                it.isChecked = it.itemId == id
            }
        }
        val updatedList = list.map { item ->
            if (item is UiEmailAddress) {
                item.copy(
                    isVisible = list.filterIsInstance<UiPaymentMethod>().firstOrNull { it.itemId == 0L }?.let {
                        // The e-mail row is shown only when the online row (id 0) is checked, the
                        // profile has no e-mail, and the operator is one of these four. Without an
                        // online row it is hidden. Hiding it keeps any typed text, but sendOrder
                        // ignores text in a hidden row.
                        it.isChecked && appPreferences.userProfile.email.isBlank() && (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.BLUE_MEDIA || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.KEVIN || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMENNT || appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMOB)
                    } ?: false,
                )
            } else {
                item
            }
        }
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(updatedList)
    }

    /**
     * Removes the diet row by equality. When it was the last diet, the order period row is removed
     * too. The analytics call must come before the cart is filtered, because it looks the item up
     * in shoppingCartData. After that, deposits, promo, days, prices, period and deposit sums are
     * all recomputed for the smaller cart.
     */
    fun deleteShoppingCartItem(orderDietId: Long) {
        val uiOrderInfo = findUiOrderInfo().firstOrNull { it.orderDietId == orderDietId }
        orderSummaryItems.value = orderSummaryItems.value!!.filterNot { it == uiOrderInfo }

        if (findUiOrderInfo().isEmpty()) {
            val orderPeriod = orderSummaryItems.value?.filterIsInstance<UiOrderPeriod>()?.firstOrNull()
            orderSummaryItems.value = orderSummaryItems.value!!.filterNot { it == orderPeriod }
        }
        logRemoveFromCartItem(orderDietId)

        shoppingCartData = shoppingCartData.filter { it.orderDietId != orderDietId }
        // Runs after the cart is filtered, so the per-item deposit copies and the paid-deposit
        // counter are spread over the remaining items only.
        updateDietDepositsAfterDietRemoved()
        clearPromoCode()
        // Despite its name, this recomputes the distinct day list from the remaining cart items.
        clearSelectedDays()
        countTotalPrice()
        calculateUserDiscountValue()
        calculateUserDiscountAmountValue()
        calculateDeliveryCostValue()
        updateOrderPeriod()
        updateDepositsPrices()
    }

    /**
     * Re-runs the per-item copying and the mandatory check on the raw diet deposits. The new
     * mandatory state and visibility are then merged into each row's existing deposits, matched by
     * deposit id, orderDietId and item id. Finally the deposit sums and the cart's selected ids
     * are refreshed.
     */
    private fun updateDietDepositsAfterDietRemoved() {
        val updatedRefundableDepositItems = checkDietMandatoryConditionallyDeposits(assignDietDataToEachDeposit(uiState.value.dietRefundableDeposits))
        _uiState.update { it.copy(checkedMandatoryDietRefundableDeposits = updatedRefundableDepositItems) }
        val list = orderSummaryItems.value ?: return
        val updatedList = list.map { item ->
            if (item is UiOrderInfo) {
                val currentDeposits = item.dietRefundableDeposits.map { deposit ->
                    val updatedRefundableDepositItem = updatedRefundableDepositItems.firstOrNull {
                        it.refundableDepositId == deposit.refundableDepositId && it.orderDietId == deposit.orderDietId && it.dietItemId == deposit.dietItemId
                    }
                    if (updatedRefundableDepositItem != null) {
                        // A selected mandatory deposit stays selected only while it is still mandatory
                        val calculatedIsSelected = if (deposit.mandatoryForExistingCustomers == MandatoryDepositType.MANDATORY && deposit.isSelected) {
                            // For example, a deposit that was mandatory and ticked becomes
                            // unticked when the recount makes it optional, and stays ticked if it
                            // is still mandatory. Any other deposit keeps its current tick, even
                            // one that becomes mandatory.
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

    /**
     * Replaces the period row with a copy carrying the cart-wide range. The range is null when no
     * cart item has days.
     */
    private fun updateOrderPeriod() {
        val orderSummaryItemsValue = orderSummaryItems.value ?: return
        val result = orderSummaryItemsValue.map { item ->
            when (item) {
                is UiOrderPeriod -> item.copy(orderPeriod = getOrderPeriod())
                else -> item
            }
        }
        orderSummaryItems.value = result
    }



    private fun clearSelectedDays() {
        selectedDaysAsString = shoppingCartData.map { it.stringCalendarDays }.flatten().distinct()
    }

    /**
     * Turns the current rows and the cart into OrderData and triggers the submission. totalPrice
     * is the undiscounted sum: cart item prices, additions, delivery, exclusions and deposits.
     * discountedPrice is the total before any promo plus deposits when a promo is applied, and
     * otherwise the current total plus deposits. For example, prices 500, additions 20, delivery
     * 30 and deposits 15 give totalPrice 565.
     */
    fun sendOrder() {
        val paymentMethods = findUiPaymentMethod()
        val selectedDeliveryAddressList = findUiSelectedDeliveryAddress()
        val selectedPickupPointList = findUiSelectedPickupPoint()

        val orderSummary = findUiExpense()
        val totalDepositsPrice = orderSummary.refundableDietsDepositsPrice.add(orderSummary.refundableOrderDepositsPrice)
        // Uses the cart items' totalPrice, not the rows' discounted totalPrice, so user discounts
        // are not part of this sum.
        val dietsPriceWithoutDeposits = shoppingCartData.sumOf { it.totalPrice }
            .add(countAdditionPrice())
            .add(findUiOrderDeliveryCost().first().totalDeliveryCost)
            .add(countExclusionsPrice(findUiOrderInfo()))
        val totalPriceForDiet = dietsPriceWithoutDeposits.add(totalDepositsPrice)
        val totalPriceForDietWithoutDepositsPrices = orderSummary.totalPrice.add(totalDepositsPrice)
        val previousTotalPrice = orderSummary.oldPrice
        // oldPrice is set only while a promo is applied, so this is null without a promo.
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
            // Cart items with no owner or no delivery days are left out of the submitted diets
            // without any message. The price fields above still count them.
            val dietOwner = diets.dietOwner ?: return@forEach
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
                // Days with a zero multiplier are dropped; for example, multipliers [2, 0, 1] send
                // two days.
                val selectedDays = addition.customScheduleSelectedDays.filter { it.multiplier != 0 }
                val additionDays = selectedDays.map { dayAndMultiplier ->
                    AdditionDay(
                        dateAsString = dayAndMultiplier.dayAsString,
                        multiplier = dayAndMultiplier.multiplier
                    )
                }
                val smallImage = addition.smallImage
                orderAdditions += OrderAddition(
                    additionId = additionId,
                    name = additionName,
                    type = additionType,
                    multiplier = multiplier,
                    price = price,
                    additionDays = additionDays,
                    smallImage = smallImage
                )
            }
            val mealsSelectionEnabled = diets.mealsSelectionEnabled
            val dietVariantMeals = diets.dietVariantMeals
            val orderPeriodId = diets.orderPeriodId
            val orderPeriodName = diets.orderPeriodName
            // The stored ids are sent in reverse of their stored order.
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
                fromDateAsString = deliveryFrom,
                toDateAsString = deliveryTo,
                numberOfDays = numberOfDays,
                dietPrice = dietPrice,
                daysAsString = calendarDays,
                additions = orderAdditions,
                mealsSelectionEnabled = mealsSelectionEnabled,
                dietVariantMeals = dietVariantMeals,
                orderPeriodId = orderPeriodId,
                orderPeriodName = orderPeriodName,
                dietRefundableDepositIds = selectedDietRefundableDepositsIds,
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
        // Payment rows are found by the fixed ids createItems gave them. A method the delivery
        // area does not offer has no row, so it is sent as not chosen.
        val onlinePaymentMethod = paymentMethods.find { it.itemId == ONLINE_PAYMENT_METHOD_ID }
        val cashPaymentMethod = paymentMethods.find { it.itemId == CASH_PAYMENT_METHOD_ID }
        val wirePaymentMethod = paymentMethods.find { it.itemId == WIRE_PAYMENT_METHOD_ID }
        // Computed before OrderData is built, because it is also the last fallback for
        // onlinePayment.
        val allPaidWithPromoCode = isAllPaidWithPromoCode()

        val totalPrice = oldPriceForDiet ?: totalPriceForDietWithoutDepositsPrices
        val addressId = selectedDeliveryAddressList.firstOrNull()?.userAddressId
        // An empty code is sent as null.
        val appliedDiscountCode = if (!promoCode.isNullOrEmpty()) promoCode else null
        // onlinePayment takes the online row's checked state first, then the loyalty all-paid
        // flag, then the promo-code result. A saved-card id is sent only when the selected card is
        // a saved one, and is otherwise empty.
        val orderData = OrderData(
            onlinePayment = onlinePaymentMethod?.isChecked ?: uiPayByLoyaltyPoints?.isAllPaidWithPoints ?: allPaidWithPromoCode,
            cashPayment = cashPaymentMethod?.isChecked == true,
            wirePayment = wirePaymentMethod?.isChecked == true,
            totalPrice = totalPriceForDiet,
            discountedPrice = totalPrice,
            userAddressId = addressId,
            diets = orderDiets,
            promoCode = appliedDiscountCode,
            promoCodePrice = if (orderSummary.oldPrice != null) orderSummary.totalPrice else null,
            isAllPaidWithPromoCode = allPaidWithPromoCode,
            testOrder = testOrder,
            payByPoints = findUiPayByLoyaltyPoints()?.isPayByPointsChecked ?: false,
            isAllPaidWithPoints = uiPayByLoyaltyPoints?.isAllPaidWithPoints ?: false,
            amountPaidWithPoints = uiPayByLoyaltyPoints?.amountPaidWithPoints,
            email = email,
            orderRefundableDepositIds = getOrderRefundableCheckedDepositsIds(),
            recurringOrder = findUiAutoExtendOrder()?.firstOrNull()?.isSelected ?: false,
            paymentMethodId = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.takeIf { it.isSavedCard }?.paymentMethodId ?: "",
            paymentOption = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.paymentOption  ?: OnlinePaymentOption.ONE_TIME_PAYMENT,
            isPaidWithSavedCard = findUiOnlinePaymentOptions()?.firstOrNull()?.stripePaymentCards?.find { it.isSelected }?.isSavedCard ?: false,
            deliveryCost = findUiOrderDeliveryCost().first().totalDeliveryCost,
            deliveryMethod = deliveryMethod,
            pickupPointId = selectedPickupPointList?.firstOrNull()?.pickupPointId
        )
        // Both analytics events are logged from the OrderData just built, before the submission
        // starts. Setting the LiveData afterwards fires the request through orderDataFetchState.
        logInitiateCheckoutEvent(orderData)
        logBeginCheckoutEvent(orderData)
        orderDataLiveData.value = orderData
    }

    /**
     * True only when both deposit sums round to zero or less at zero decimals, a promo row exists
     * with a non-empty code, and the total also rounds to zero or less. For example, a total of
     * 0.40 rounds to 0 and counts as fully paid, while 0.50 rounds to 1 and does not.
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
     * Only the first UiOrderDeposits row is read. The result is empty before the rows exist or
     * when nothing is ticked.
     */
    private fun getOrderRefundableCheckedDepositsIds(): List<Long> = orderSummaryItems
        .value
        ?.filterIsInstance<UiOrderDeposits>()
        ?.firstOrNull()
        ?.orderDepositsItems
        ?.filter { it.isSelected }
        ?.map { it.refundableDepositId } ?: emptyList()


    /**
     * Spans the earliest and latest day across every cart item. Each end is reformatted with the
     * company locale and the two are joined with a dash. The result is null for an empty cart.
     */
    private fun getOrderPeriod(): String? {
        val companyLocale = appPreferences.companyStorage.localizationSettings.locale
        var orderPeriod: String? = null
        val dates = shoppingCartData.flatMap { it.stringCalendarDays }

        if (dates.isNotEmpty()) {
            val orderPeriodStart = AppDateUtils.formatStringDateWithLocale(
                AppDateUtils.formatLocalDateToStringOfPattern(
                    date = AppDateUtils.parseLocalDateFromString(dates.minOrNull()!!),
                    locale = companyLocale,
                    pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                ),
                locale = companyLocale
            )

            val orderPeriodEnd = AppDateUtils.formatStringDateWithLocale(
                AppDateUtils.formatLocalDateToStringOfPattern(
                    date = AppDateUtils.parseLocalDateFromString(dates.maxOrNull()!!),
                    locale = companyLocale,
                    pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                ),
                locale = companyLocale
            )

            orderPeriod = Spanny(orderPeriodStart).append(" - ").append(orderPeriodEnd).toString()
        }

        return orderPeriod
    }

    /**
     * Builds all rows other than the diet rows, in display order: deposits, discounts, period,
     * delivery cost, expense, loyalty, info, add-diet, promo, delivery data, payment and button.
     * When orderSummaryItems is empty it creates fresh rows. Otherwise it reuses the existing
     * deposit, payment, e-mail and online-option rows, so ticks and input survive.
     */
    private fun createItems(): List<UiOrderSummaryItem> {
        // The company delivery area of the chosen address or pickup point. Its flags decide which
        // payment rows are created, so when no area matches, no payment rows appear.
        val fullAddress = appPreferences.companyStorage.deliveryAreas.find {
            val deliveryAreaId = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> uiState.value.selectedDeliveryAddressData?.deliveryAreaId
                DeliveryMethod.PICKUP -> uiState.value.pickupPoint?.deliveryAreaId
            }
            it.deliveryAreaId == deliveryAreaId
        }
        val items = mutableListOf<UiOrderSummaryItem>()

        if (orderSummaryItems.value.isNullOrEmpty()) {
            // On the first build the rows are always added, even when empty. The heading is shown
            // only if at least one checked order deposit is visible.
            val checked = uiState.value.checkedMandatoryOrderRefundableDeposits
            items.add(
                UiOrderDepositsHeading(
                    isVisible = checked.isNotEmpty() && checked.any { it.isVisible },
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

            // On a rebuild, the heading and deposit rows are dropped entirely unless some order
            // deposit is visible.
            if (uiOrderDepositsHeading != null && uiOrderDeposits.isNotEmpty() &&
                uiOrderDeposits.firstOrNull()?.orderDepositsItems?.any { it.isVisible } == true
            ) {
                items.add(uiOrderDepositsHeading)
                items.addAll(uiOrderDeposits)
            }
        }

        // The percentage discount row exists only when the first cart item has a discount.
        // calculateUserDiscountValue relies on this when it forces the percent to be non-null.
        if (getUserDiscount() != null) {
            items.add(
                UiUserDiscount(
                    userDiscountPercent = getUserDiscount(),
                    itemId = 0L,
                    userDiscountValue = BigDecimal.ZERO
                )
            )
        }

        if (getUserDiscountAmount() != null) {
            items.add(UiUserDiscountAmount(getUserDiscountAmount(), 0L))
        }
        items.add(
            element = UiOrderPeriod(
                orderPeriod = getOrderPeriod(),
                itemId = 0L
            )
        )
        // Created at zero and filled by calculateDeliveryCostValue, which assumes this row exists
        // and uses first on it.
        items.add(UiOrderDeliveryCost(itemId = 0L, totalDeliveryCost = BigDecimal.ZERO))

        // The single expense row. Every price step finds it and edits it in place. The same
        // instance is also handed to the pay-by-points delegate below.
        val uiExpense = UiExpense(
            totalPrice = BigDecimal.ZERO,
            refundableOrderDepositsPrice = BigDecimal(0),
            refundableDietsDepositsPrice = BigDecimal(0),
            itemId = 0L
        )

        items.add(uiExpense)
        // Added only when the loyalty manager returns a delegate.
        loyaltyDelegatesManager.createLoyaltyPointsDelegate(
            id = 9875L,
            price = BigDecimal.ZERO
        )?.let {
            items.add(element = it)
        }

        // Company info text is shown only when it is present and not empty.
        appPreferences.companyStorage.companyInfo.infoOrderSummary?.let { infoOrderSummary ->
            if (infoOrderSummary.isNotEmpty()) {
                items.add(UiBottomInfo(description = infoOrderSummary, true, 0L))
            }
        }

        items.add(
            UiAddAnotherDiet(
                itemId = 0L,
                isEnabled = true
            )
        )
        // Visibility of the promo section comes from the company setting, and the row starts with
        // the currently applied code.
        items.add(
            UiDiscountCode(
                itemId = 0L,
                promoCode = promoCode,
                isEnabled = true,
                isPromoCodeSectionVisible = appPreferences.companyStorage.customerAppPromoCodeFormAvailable
            )
        )
        loyaltyDelegatesManager.createPayByLoyaltyPointsDelegate(uiExpense, null)?.let {
            items.add(it)
        }
        items.add(
            UiDeliveryDataHeading(
                itemId = 0L
            )
        )

        // When the selected address or pickup point is missing, no row is added. setPromoCode then
        // finds no area id and skips validation.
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
            // Each method is added only when the area offers it. Row ids stay 0 for online, 1 for
            // cash and 2 for wire, whichever rows exist.
            if (fullAddress?.onlinePaymentsAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isChecked = false,
                        isVisible = true,
                        itemId = 0L
                    )
                )
            }
            if (fullAddress?.cashAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isChecked = false,
                        isVisible = true,
                        itemId = 1L
                    )
                )
            }
            if (fullAddress?.wireTransferAvailable == true) {
                items.add(
                    UiPaymentMethod(
                        name = "",
                        isChecked = false,
                        isVisible = true,
                        itemId = 2L
                    )
                )
            }
        } else {
            // Reuses the existing rows with their names and checked state.
            items.addAll(findUiPaymentMethod())
        }

        // The auto-extend row always starts unticked, even on a rebuild.
        if (appPreferences.companyStorage.recurringOrdersEnabled) {
            items.add(element = UiAutoExtendOrder(isSelected = false, itemId = 0L))
        }

        appPreferences.companyStorage.companyInfo.infoPaymentMethods?.let { infoPaymentMethods ->
            if (infoPaymentMethods.isNotEmpty()) {
                items.add(
                    UiBottomInfo(
                        description = infoPaymentMethods,
                        true,
                        itemId = 645645L
                    )
                )
            }
        }

        items.add(element = UiButtonNext(itemId = 0L, isEnabled = true))

        // The first payment row in list order is the default. For example, an area with cash and
        // wire but no online payment gets cash (id 1) checked, and then no e-mail row is added
        // because that needs id 0.
        val selectedPayment = items.filterIsInstance<UiPaymentMethod>().firstOrNull()
        selectedPayment?.let {
            val paymentIndex = items.indexOf(it)
            // On a rebuild, the existing e-mail and Stripe option rows are put back right after
            // the first payment row. Both are inserted at the same index, so the options row ends
            // up before the e-mail row.
            if (!orderSummaryItems.value.isNullOrEmpty()) {
                val onlinePaymentOption =
                    findUiOnlinePaymentOptions()?.firstOrNull()
                val emailAdress = findUiEmailAddress()?.firstOrNull()
                emailAdress?.let {
                    items.add(paymentIndex + 1, emailAdress)
                }
                onlinePaymentOption?.let {
                    items.add(paymentIndex + 1, onlinePaymentOption)
                }
            } else {
                // On the first build the default row is replaced by a checked copy rather than
                // edited in place.
                items[paymentIndex] =
                    selectedPayment.copy(isChecked = true)

                // Same condition as in selectPaymentMethodItem, so the e-mail row starts visible
                // only when online payment is the default.
                if (selectedPayment.itemId == 0L &&
                    appPreferences.userProfile.email.isBlank() &&
                    (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.BLUE_MEDIA ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.KEVIN ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMENNT ||
                        appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.PAYMOB)
                ) {
                    items.add(
                        paymentIndex + 1,
                        UiEmailAddress(null, isVisible = true, itemId = 0L)
                    )
                }

                // The Stripe options follow the first payment row whichever method that row is,
                // and copy the cards loaded into uiState earlier. Only one of this row and the
                // e-mail row can be added, since the operator cannot be both.
                if (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.STRIPE) {
                    items.add(
                        index = paymentIndex + 1,
                        element = UiOnlinePaymentOptions(
                            stripePaymentCards = uiState.value.stripePaymentCards,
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
     * Adds up the prices of the ticked deposits in the first UiOrderDeposits row, counting a
     * missing price as zero. The fold's first lambda parameter is the running sum. The result is
     * zero before the rows exist.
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
     * Adds up the ticked deposits across every diet row, counting a missing price as zero. For
     * example, two diets each with one ticked deposit at 10 give 20.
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

    /**
     * Both discounts are read from the first cart item only and apply to the whole order.
     */
    private fun getUserDiscount(): BigDecimal? {
        return shoppingCartData.firstOrNull()?.userDiscount
    }

    private fun getUserDiscountAmount(): BigDecimal? {
        return shoppingCartData.firstOrNull()?.userDiscountAmount
    }



    /**
     * Builds the address row from the selected address in uiState, adding the company's address
     * form visibility flags. Returns null when no address is set.
     */
    private fun getSelectedAddress(): UiSelectedDeliveryAddress? {
        val companyStorage = appPreferences.companyStorage
        val selectedDeliveryAddressData = uiState.value.selectedDeliveryAddressData ?: return null
        return UiSelectedDeliveryAddress(
            apartmentNumber = selectedDeliveryAddressData.apartmentNumber,
            buildingNumber = selectedDeliveryAddressData.buildingNumber,
            city = selectedDeliveryAddressData.city,
            country = selectedDeliveryAddressData.country,
            defaultAddress = selectedDeliveryAddressData.defaultAddress,
            deliveryHours = selectedDeliveryAddressData.deliveryHours,
            floor = selectedDeliveryAddressData.floor,
            gateCode = selectedDeliveryAddressData.gateCode,
            note = selectedDeliveryAddressData.note,
            placeOfDelivery = selectedDeliveryAddressData.placeOfDelivery,
            postcode = selectedDeliveryAddressData.postcode,
            staircase = selectedDeliveryAddressData.staircase,
            staircaseCode = selectedDeliveryAddressData.staircaseCode,
            street = selectedDeliveryAddressData.street,
            userAddressId = selectedDeliveryAddressData.userAddressId,
            deliveryDay = selectedDeliveryAddressData.deliveryDay,
            deliveryAreaId = selectedDeliveryAddressData.deliveryAreaId,
            deliveryAreaPlaceId = selectedDeliveryAddressData.deliveryAreaPlaceId,
            deliveryHourId = selectedDeliveryAddressData.deliveryHourId,
            formattedAddress = selectedDeliveryAddressData.formattedAddress,
            showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm,
            itemId = selectedDeliveryAddressData.itemId,
        )
    }

    /**
     * The row's itemId is always zero. Returns null when no pickup point is set.
     */
    private fun getSelectedPickupPoint(): UiSelectedPickupPoint? {
        val pickupPointData = uiState.value.pickupPoint ?: return null
        return UiSelectedPickupPoint(
            itemId = 0L,
            pickupPointId = pickupPointData.pickupPointId,
            deliveryAreaId = pickupPointData.deliveryAreaId,
            deliveryAreaName = pickupPointData.deliveryAreaName,
            openingHours = pickupPointData.openingHours,
            note = pickupPointData.note,
            name = pickupPointData.name,
            city = pickupPointData.city,
            address = pickupPointData.address
        )
    }

    /**
     * Multiplies the current total by the stored percent value as it is and subtracts the rounded
     * result. For example, 500.00 with a value of 0.10 gives a discount of 50.00 and a new total
     * of 450.00. Does nothing without a discount row. Because it reads the current total, it must
     * follow countTotalPrice exactly once.
     */
    fun calculateUserDiscountValue() {
        val discountCard = findUiUserDiscount()
        val expense = findUiExpense()

        discountCard ?: return

        val totalPriceToDiscount = expense.totalPrice
        val discountPercentage = discountCard.userDiscountPercent!!
        val newValue = totalPriceToDiscount.multiply(discountPercentage)

        newValue
            .setScale(2, RoundingMode.HALF_UP)
            .let { newDiscountValue ->
                discountCard.userDiscountValue = newDiscountValue
                expense.totalPrice = expense.totalPrice.subtract(newDiscountValue)
            }
    }

    /**
     * Subtracts the fixed discount and clamps the total at zero; for example, 450.00 minus 500.00
     * gives 0.00. Does nothing without a discount row or value.
     */
    fun calculateUserDiscountAmountValue() {
        val discountAmountCard = findUiUserDiscountAmount()
        val expense = findUiExpense()
        val userDiscountAmountValue = discountAmountCard?.userDiscountAmountValue ?: return

        expense.totalPrice = expense.totalPrice.subtract(userDiscountAmountValue).takeIf {
            it >= BigDecimal.ZERO
        } ?: BigDecimal.ZERO
    }

    /**
     * Computes the delivery cost, stores it rounded on the cost row and adds it to the total. Like
     * the discounts, it adds to the current total, so it must follow countTotalPrice exactly once.
     * It ends by storing the rows back through the loyalty invalidate.
     */
    fun calculateDeliveryCostValue() {
        val items = orderSummaryItems.value!!
        val orderInfoList = findUiOrderInfo()
        val orderDeliveryCostList = findUiOrderDeliveryCost()
        val discountCard = findUiUserDiscount()
        val discountAmountCard = findUiUserDiscountAmount()

        val orderInfo = orderInfoList.firstOrNull()

        var totalDeliveryCost = BigDecimal.ZERO

        if (orderInfo == null) {
            // Nothing ordered: delivery cost and discount values are reset
            orderDeliveryCostList.first().totalDeliveryCost = BigDecimal.ZERO
            // With an empty cart, both discount figures are reset to zero as well.
            discountCard?.userDiscountValue = BigDecimal.ZERO.setScale(0)
            discountAmountCard?.userDiscountAmountValue = BigDecimal.ZERO.setScale(0)
        } else {
            // Number of distinct calendar days across all diets in the cart
            val totalDaysOrder = shoppingCartData.map { cartItem ->
                cartItem.stringCalendarDays
            }.flatten().distinct().size

            when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> {
                    val selectedDeliveryAddressDataDeliveryCost =
                        uiState.value.selectedDeliveryAddressData?.deliveryCost ?: BigDecimal.ZERO
                    when (val deliveryCostCalculationMethod = getDeliveryCostCalculationMethod()) {
                        // PER_DAY charges once per distinct calendar day. For example, two diets
                        // on the same 10 days at 15.00 cost 150.00.
                        DeliveryCostCalculationMethod.PER_DAY -> {
                            totalDeliveryCost =
                                selectedDeliveryAddressDataDeliveryCost.multiply(totalDaysOrder.toBigDecimal())
                        }

                        DeliveryCostCalculationMethod.PER_ORDER,
                        null,
                            -> {
                            // PER_ORDER, and an area without a method, charge for each diet's days
                            // separately. The same two diets cost 15.00 times 20, which is 300.00.
                            val totalDaysForAllGroups = orderInfoList.sumOf { it.days }
                            totalDeliveryCost =
                                selectedDeliveryAddressDataDeliveryCost.multiply(totalDaysForAllGroups.toBigDecimal())
                        }
                    }
                }

                DeliveryMethod.PICKUP -> {
                    // Pickup never has a delivery cost.
                    totalDeliveryCost = BigDecimal.ZERO
                }
            }

            orderDeliveryCostList.first().totalDeliveryCost =
                totalDeliveryCost.setScale(2, RoundingMode.HALF_UP)
        }

        // When there are no diets, zero is added, so only the discount reset applies.
        val expense = items.filterIsInstance<UiExpense>().first()
        expense.totalPrice = expense.totalPrice.add(totalDeliveryCost)

        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(items)
    }

    /**
     * Returns null for pickup (no address in uiState) or when no company area matches.
     * calculateDeliveryCostValue treats null as PER_ORDER.
     */
    private fun getDeliveryCostCalculationMethod(): DeliveryCostCalculationMethod? {
        val selectedDeliveryAddressData = uiState.value.selectedDeliveryAddressData ?: return null
        val selectedDeliveryArea = appPreferences.companyStorage.deliveryAreas.firstOrNull { area ->
            selectedDeliveryAddressData.deliveryAreaId == area.deliveryAreaId
        }
        return selectedDeliveryArea?.deliveryCostCalculationMethod
    }

    /**
     * Writes the typed code into the promo row in place, then starts a validation only when it
     * differs from the last accepted code. A code that was rejected earlier is therefore validated
     * again when entered again. The request is priced from the total before any promo, and it
     * carries the distinct day count and the cart diets without additions.
     */
    fun setPromoCode(promoCode: String) {
        orderSummaryItems.value?.filterIsInstance<UiDiscountCode>()?.firstOrNull()?.apply {
            this.promoCode = promoCode
        }
        if (this.promoCode != promoCode) {
            // For pickup the area comes from the pickup point row. When there is no area, the
            // return inside the argument list leaves the function before the LiveData is set.
            val areaId = when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryAreaId

                DeliveryMethod.PICKUP -> orderSummaryItems.value!!.filterIsInstance<UiSelectedPickupPoint>()
                    .firstOrNull()?.deliveryAreaId
            }
            promoCodeDataLiveData.value = PromoCodeData(
                promoCode = promoCode,
                companyCode = appPreferences.userPanelStorage.code,
                discountedPrice = findUiExpense().oldPrice ?: findUiExpense().totalPrice,
                deliveryAreaId = areaId ?: return@setPromoCode,
                deliveryHourId = orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryHourId,
                deliveryAreaPlaceId = orderSummaryItems.value!!.filterIsInstance<UiSelectedDeliveryAddress>()
                    .firstOrNull()?.deliveryAreaPlaceId,
                numberOfDays = selectedDaysAsString.size,
                diets = shoppingCartData.map {
                    PromoCodeOrderData(
                        dietId = it.dietId,
                        dietVariantId = it.dietVariantId,
                        dietCaloricVariantId = it.dietCaloricVariantId,
                        dietPrice = it.dietPrice,
                        additions = emptyList()
                    )
                },
                deliveryMethod = deliveryMethod
            )
        }
    }

    /**
     * Edits the rows in place without assigning orderSummaryItems again, so this call alone does
     * not notify observers.
     */
    fun setButtonsEnabled(isEnabled: Boolean) {
        val items = orderSummaryItems.value!!
        items.filterIsInstance<UiDiscountCode>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiButtonNext>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiAddAnotherDiet>().firstOrNull()?.apply {
            this.isEnabled = isEnabled
        }
        items.filterIsInstance<UiOrderInfo>().forEach {
            it.isEnabled = isEnabled
        }
    }


    /**
     * Takes the code from the promo row, which is what the user typed, and ignores the result when
     * there is no promo row. The total before the promo is saved only the first time. For example,
     * a total of 540.00 with a discountedPrice of 486.00 sets oldPrice to 540.00 and the total to
     * 486.00, and a second code keeps oldPrice at 540.00.
     */
    fun setPromoCodeResult(promoCodeData: UiPromoCodeResult) {
        promoCode = findUiDiscountCode()?.promoCode ?: return
        val initialUiOrderSummaryItems = orderSummaryItems.value!!

        findUiDiscountCode()?.discountType = promoCodeData.discountType
        findUiDiscountCode()?.discount = promoCodeData.discount

        findUiExpense().apply {
            oldPrice = oldPrice ?: totalPrice
            totalPrice = promoCodeData.discountedPrice
        }

        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(initialUiOrderSummaryItems)
    }

    /**
     * Restores the total saved before the promo, then forgets it. The pre-promo total is the only
     * way back to the undiscounted figure. requireNotNull throws IllegalArgumentException before
     * the rows exist.
     */
    fun clearPromoCode() {
        promoCode = ""
        findUiDiscountCode()?.promoCode = ""
        findUiDiscountCode()?.discountType = null
        findUiDiscountCode()?.discount = null

        findUiExpense().oldPrice?.let { findUiExpense().totalPrice = it }
        findUiExpense().oldPrice = null

        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(requireNotNull(orderSummaryItems.value))
    }

    /**
     * Removes the addition from both the diet row and the cart item; prices are not recomputed
     * here. The cart lookups use first, which throws NoSuchElementException when orderDietId is
     * null or matches no item.
     */
    fun removeAddition(additionId: Long, orderDietId: Long?) {
        val additionList = findUiOrderInfo().find {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.additionList?.filter { it.additionId != additionId }

        orderSummaryItems.value?.filterIsInstance<UiOrderInfo>()?.find {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }?.let { x ->
            x.additionList = additionList ?: emptyList()
        }

        val shopping = shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }
        val shop = shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }
        shopping.additions = shop.additions.filter { it.id != additionId }
    }

    fun onAddNewDietClicked(orderDietId: Long?) {
        viewModelScope.launch { sendNavigateToChooseADiet(orderDietId) }
    }

    /**
     * An empty cart cannot be submitted.
     */
    fun validateSendOrder(): Boolean {
        return shoppingCartData.isNotEmpty()
    }

    /**
     * Also true when there are no diet rows.
     */
    fun areDietOwnersSelected(): Boolean {
        return findUiOrderInfo().all { it.dietOwner != null }
    }

    /**
     * Returns the names of the zero-quantity additions from the first cart item that has any.
     * Later items are not checked once one is found.
     */
    fun validateAdditions(): Pair<Boolean, List<String>?> {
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

    /**
     * The new quantity of the custom schedule addition is the sum of the per-day multipliers; for
     * example, [2, 0, 1] gives 3. The diet row gets the new quantity, the cart item also gets the
     * per-day list that sendOrder submits, and the prices are recomputed.
     */
    fun editCustomScheduleAddition(
        dayAndMultiplierList: Pair<Long, List<DayAndMultiplier>>,
        orderDietId: Long?
    ) {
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
                        customScheduleSelectedDays = dayAndMultiplierList.second
                    )
                } else {
                    it
                }
            } ?: listOf()
        }

        countTotalPrice()
        calculateUserDiscountValue()
        calculateUserDiscountAmountValue()
        calculateDeliveryCostValue()
    }

    /**
     * The loyalty manager returns the updated rows, which replace the current list.
     */
    fun payByPointsCheckedChanged(item: UiPayByLoyaltyPoints, isChecked: Boolean) {
        orderSummaryItems.run {
            value = loyaltyDelegatesManager.payByPointsCheckedChanged(value!!, item, isChecked)
        }
    }

    /**
     * Sets the owner on the cart item and the diet row, recomputes the prices, and invalidates the
     * loyalty rows.
     */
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

    /**
     * Does nothing unless both the id and the owner are non-null. The diet row is replaced by a
     * copy, while the cart item is edited in place.
     */
    private fun updateUiOrderInfoWithDietOwner(orderDietId: Long?, dietOwner: UiDietOwner?) {
        orderDietId?.let {
            dietOwner?.let {
                updateShoppingCartDataWithDietOwner(orderDietId, dietOwner)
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

    /**
     * first throws NoSuchElementException when orderDietId is null or matches no cart item.
     */
    private fun updateShoppingCartDataWithDietOwner(
        orderDietId: Long?,
        dietOwner: UiDietOwner?
    ) {
        shoppingCartData.first {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }.let { shoppingCart ->
            shoppingCart.dietOwner = dietOwner
        }
    }

    /**
     * Releases the provider when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        orderSummaryProvider.dispose()
    }

    /**
     * Only the cart item with this orderDietId is sent to the day picker; a null id sends an empty
     * diet list. Additions are passed as id and quantity pairs, while the full cart and the
     * delivery choice travel alongside.
     */
    private fun getSelectDeliveryDaysFragmentArgs(orderDietId: Long?): SelectDeliveryDaysFragmentArgs {
        val diets = mutableListOf<SelectDeliveryDaysDietData>()
        shoppingCartData.filter {
            orderDietId?.let { orderDietId -> it.orderDietId == orderDietId } == true
        }.forEach {
            val additions = it.additions.map { addition -> Pair(addition.id, addition.multiplier.toLong()) }
            diets.add(
                SelectDeliveryDaysDietData(
                    dietId = it.dietId,
                    dietVariantId = it.dietVariantId,
                    dietCaloricVariantId = it.dietCaloricVariantId,
                    orderDietId = it.orderDietId,
                    additionIdsAndMultipliers = additions,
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

    /**
     * Any cart item with zero days fails the check.
     */
    fun validateOrderPeriods(): Boolean {
        return !shoppingCartData.any { it.numberOfDays == 0L }
    }

    fun onDeliveryAddressListFetched(result: List<UiDeliveryAddressData>) {
        provider.saveDeliveryAddressData(result)
    }


    /**
     * Returns false before the rows exist, and true when the e-mail row is absent or hidden.
     * Otherwise it marks the row with an error copy and returns false for empty input or input
     * that does not match the pattern. The pattern requires a local part, an at sign, a domain
     * with a dot, and a final part of two or more letters. A valid address does not clear an
     * earlier error here.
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
                        item.copy(error = EmailInputError.Required)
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
                        item.copy(error = EmailInputError.InvalidInput)
                    } else item
                }
            return false
        }

        return true
    }

    /**
     * The clicked item already carries its new tick. Order deposits are matched by deposit id in
     * every order deposit row. Diet deposits are matched in the row whose orderDietId and itemId
     * equal the deposit's tags. After either change the sums, the cart ids and the loyalty rows
     * are refreshed.
     */
    fun onDepositItemClicked(changedDepositItem: UiRefundableDeposit) {
        when (changedDepositItem.depositType) {
            DepositType.ORDER -> {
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
            // A deposit without a type changes nothing, but the sums and cart ids are still
            // refreshed.
            null -> Unit
            DepositType.DIET -> {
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

        updateDepositsPrices()
        updateShoppingCartCheckedDepositIds()

        val orderItems =
            orderSummaryItems.value ?: return // if there are no order items we don't have to invalidate them
        orderSummaryItems.value = loyaltyDelegatesManager.invalidate(delegates = orderItems)
    }

    /**
     * Called when one of the payment spinner options was selected
     */
    fun onOnlinePaymentSpinnerItemSelected(paymentOption: UiOnlinePaymentOption?) {
        paymentOption ?: return
        val currentItems = orderSummaryItems.value ?: return // order summary not loaded yet

        // Exactly the option whose paymentMethodId equals the chosen one becomes selected, and all
        // others are unselected.
        val newItems = currentItems.map { currentItem ->
            if (currentItem is UiOnlinePaymentOptions) {
                currentItem.copy(stripePaymentCards = currentItem.stripePaymentCards.map { option ->
                    option.copy(isSelected = option.paymentMethodId == paymentOption.paymentMethodId)
                })
            } else {
                currentItem
            }
        }

        // The rows are data classes, so equality compares their nested lists, and reselecting the
        // current option emits nothing.
        if (currentItems == newItems) return // no changes to items. Dont emit

        orderSummaryItems.value = newItems
    }

    /**
     * Called when auto reorder is turned on or off
     */
    fun onAutoReorderCheckChanged(isChecked: Boolean) {
        val currentItems = orderSummaryItems.value ?: return // order summary not loaded yet

        // Replaces the auto-extend row with a copy, which sendOrder reads as the recurring-order
        // flag.
        val newItems = currentItems.map { currentItem ->
            if (currentItem is UiAutoExtendOrder) {
                currentItem.copy(isSelected = isChecked)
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

        // Both sums are recomputed from the ticks currently on the rows. UiExpense is replaced by
        // a copy that keeps the total and promo fields.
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

    /**
     * Does nothing if the item is no longer in the cart, so it must run before the cart is
     * filtered. A diet priced for the whole period is reported once at its dietPrice; other
     * pricing models report the range price times the number of days. The reported value is the
     * additions' total plus the diet's discountPrice.
     */
    private fun logRemoveFromCartItem(orderDietId: Long) {
        val cartItem = shoppingCartData.find { it.orderDietId == orderDietId } ?: return

        val items = mutableListOf<Bundle>()
        val mainItem = Bundle().apply {
            putString(Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
            putString(Param.ITEM_CATEGORY, "diet")
            putString(Param.ITEM_ID, "DIET_%d_%d_%d".format(cartItem.dietId, cartItem.dietVariantId, cartItem.dietCaloricVariantId))
            putString(Param.ITEM_NAME, "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %d".format(cartItem.dietName, cartItem.dietVariantName, cartItem.caloriesDisplayName, cartItem.orderPeriodName.orEmpty(), cartItem.numberOfDays))
            if (cartItem.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
                putDouble(Param.PRICE, cartItem.priceInRange.toDouble())
                putLong(Param.QUANTITY, cartItem.numberOfDays)
            } else {
                putDouble(Param.PRICE, cartItem.dietPrice.toDouble())
                putLong(Param.QUANTITY, 1)
            }
        }
        items.add(mainItem)

        val additions = cartItem.additions.map {
            pl.garrofen.feature.ordersummary.ui.model.UiAddition(
                additionId = it.id,
                name = it.name,
                type = it.additionType,
                price = it.price,
                days = it.customScheduleSelectedDays.map { it.multiplier > 0 }.size.takeIf { it > 0 }?.toLong() ?: cartItem.numberOfDays,
                multiplier = it.multiplier,
                smallImage = it.smallImage,
                itemId = it.id
            )
        }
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

        googleAnalyticsEventsHelper.logRemoveFromCartEvent(dietsAndAdditions = items, price = additionsTotal)
    }

    /**
     * Updates the shoppingCartData list with the selected deposits
     */
    private fun updateShoppingCartCheckedDepositIds() {
        // For each cart item, the ticked diet deposit ids are copied from its matching row. Every
        // item also receives the same ticked order deposit ids. Items without a matching row keep
        // their old diet ids, and nothing changes before the rows exist.
        val currentItems = orderSummaryItems.value ?: return // order summary was not loaded yet

        val shoppingCartOrders = currentItems.filterIsInstance<UiOrderInfo>()
        val orderDeposits = currentItems.filterIsInstance<UiOrderDeposits>()
            .firstOrNull()?.orderDepositsItems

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


    /**
     * Always offers two built-in options: pay and save the card, which is selected by default, and
     * a one-time payment. Each gets a generated id. With saved cards, the saved cards come first
     * and the first of them is selected; for example, cards c1 and c2 give c1 selected, then c2,
     * save, once.
     */
    private fun updateStripePaymentCards(paymentCards: List<UiOnlinePaymentOption>) {
        var uiPaymentOptions = listOf(
            UiOnlinePaymentOption(
                paymentCard = PaymentCardOption.PAY_BY_CARD_AND_SAVE_DETAILS.paymentType.toRString(),
                paymentMethodId = RandomGenerator.generateRandomLong(10).toString(),
                isSelected = true,
                paymentOption = OnlinePaymentOption.MULTIPLE_CARD_PAYMENT,
                isSavedCard = false,
            ),
            UiOnlinePaymentOption(
                paymentCard = PaymentCardOption.ONE_TIME_PAYMENT.paymentType.toRString(),
                paymentMethodId = RandomGenerator.generateRandomLong(10).toString(),
                isSelected = false,
                paymentOption = OnlinePaymentOption.ONE_TIME_PAYMENT,
                isSavedCard = false,
            ),
        )

        // Saved cards come first and the first of them becomes the selected option
        if (paymentCards.isNotEmpty()) {
            val firstValue = paymentCards.first()
            uiPaymentOptions = (paymentCards + uiPaymentOptions).map {
                it.copy(isSelected = it.paymentMethodId == firstValue.paymentMethodId)
            }
        }

        _uiState.update { orderSummaryState -> orderSummaryState.copy(stripePaymentCards = uiPaymentOptions) }
    }

    /**
     * The page view is sent only when the Facebook SDK is initialized.
     */
    fun sendPageViewOrderCheckoutEvent() {
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_CHECKOUT)
        }
    }

    /**
     * Firebase events are logged without an SDK check.
     */
    fun logOrderCheckoutEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_CHECKOUT)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_CHECKOUT)
    }

    /**
     * Sends nothing when the Facebook SDK is not initialized. Each diet is reported at its
     * dietPrice with one unit per day. Additions with the same id across diets are merged, summing
     * their quantities and days, and priced over the summed days. For example, a DIET addition at
     * 5.00 on diets of 10 and 5 days is one item priced 75.00.
     */
    private fun logInitiateCheckoutEvent(uiOrderData: OrderData) {
        if (!FacebookSdk.isInitialized()) {
            return
        }
        val currencyCode = appPreferences.companyStorage.currencyCode

        val diets = uiOrderData.diets.map { diet ->
            FbOrderItem(
                id = diet.generateFbEventDietId(),
                name = diet.generateFbEventDietName(),
                quantity = diet.numberOfDays.toInt(),
                price = diet.dietPrice.toDouble(),
            )
        }

        val uiAdditions = uiOrderData.diets
            .map { diet ->
                diet.additions.map { addition ->
                    UiAddition(
                        additionId = addition.additionId,
                        name = addition.name,
                        type = addition.type,
                        price = addition.price,
                        days = diet.numberOfDays,
                        multiplier = addition.multiplier,
                        smallImage = addition.smallImage,
                        itemId = addition.additionId,
                    )
                }
            }.flatten()

        val additions = uiAdditions
            .groupBy { it.additionId }
            .map {
                AdditionDaysAndMultiplier(
                    id = it.key,
                    multiplier = it.value.sumOf { addition -> addition.multiplier },
                    numberOfDays = it.value.sumOf { addition -> addition.days },
                )
            }.mapNotNull { newAddition ->
                val addition = uiAdditions.firstOrNull { addit -> addit.additionId == newAddition.id }
                    ?: return@mapNotNull null

                FbOrderItem(
                    id = addition.generateFbEventAdditionId(),
                    name = addition.name,
                    quantity = newAddition.multiplier,
                    price = countUiAdditionPrice(addition, newAddition.numberOfDays),
                )
            }

        val list = diets + additions

        // The event value is the sum of all reported item prices, rounded to two decimals.
        val totalAmount = list.sumOf { it.price }

        val parameters = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            putString("fb_initiate_checkout_items", gson.toJson(list))
        }

        facebookEventsHelper.sendEvent(
            eventName = AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            eventPageType = EventPageType.ORDER_CHECKOUT,
            parameters = parameters,
            valueToSum = BigDecimal.valueOf(totalAmount).setScale(2, RoundingMode.HALF_UP),
        )
    }

    /**
     * Reports the same diets and merged additions to Firebase. The value is the total addition
     * price plus the sum of every cart item's discountPrice.
     */
    private fun logBeginCheckoutEvent(uiOrderData: OrderData) {
        val bundleItems = arrayListOf<Bundle>()

        uiOrderData.diets.forEach { diet ->
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "diet")
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("DIET_%d_%d_%d", diet.dietId, diet.dietVariantId, diet.dietCaloricVariantId))
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_NAME,
                String.format(
                    "%s · %s · %s · %s · %d",
                    diet.dietName,
                    diet.dietVariantName,
                    diet.caloriesDisplayName,
                    diet.orderPeriodName.orEmpty(),
                    diet.numberOfDays,
                ),
            )
            if (diet.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, diet.priceInRange.toDouble())
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, diet.numberOfDays)
            } else {
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, diet.dietPrice.toDouble())
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            }
            bundleItems.add(bundle)
        }

        val uiAdditions = uiOrderData.diets
            .map { diet ->
                diet.additions.map { addition ->
                    UiAddition(
                        additionId = addition.additionId,
                        name = addition.name,
                        type = addition.type,
                        price = addition.price,
                        days = diet.numberOfDays,
                        multiplier = addition.multiplier,
                        smallImage = addition.smallImage,
                        itemId = addition.additionId,
                    )
                }
            }.flatten()

        val additions = uiAdditions
            .groupBy { it.additionId }
            .map {
                AdditionDaysAndMultiplier(
                    id = it.key,
                    multiplier = it.value.sumOf { addition -> addition.multiplier },
                    numberOfDays = it.value.sumOf { addition -> addition.days },
                )
            }

        var totalAdditionsPrice = 0.0

        additions.forEach { check ->
            val addition = uiAdditions.firstOrNull { addit -> addit.additionId == check.id } ?: return@forEach
            totalAdditionsPrice += countUiAdditionPrice(addition, check.numberOfDays)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "addition")
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ADDITION_%d", addition.additionId))
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, addition.name)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, addition.price.toDouble())
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, countAdditionQuantity(addition, check.numberOfDays))
            bundleItems.add(bundle)
        }

        val discount = shoppingCartData.sumOf { it.discountPrice.toDouble() }
        val value = totalAdditionsPrice + discount

        googleAnalyticsEventsHelper.logBeginCheckoutEvent(bundleItems, value)
    }

    /**
     * For example, a DIET_MULTIPLE addition with multiplier 2 over 10 days reports quantity 20,
     * while ORDER and CUSTOM_SCHEDULE report just their multiplier.
     */
    private fun countAdditionQuantity(addition: UiAddition, numberOfDays: Long): Int {
        return when (addition.type) {
            AdditionType.ORDER, AdditionType.CUSTOM_SCHEDULE -> addition.multiplier
            AdditionType.DIET -> numberOfDays.toInt()
            AdditionType.DIET_MULTIPLE -> {
                addition.multiplier * numberOfDays.toInt()
            }
        }
    }

    /**
     * Same pricing rules as countAdditionPrice, but with the days passed in, so analytics can
     * price merged additions; the result is converted to a Double.
     */
    private fun countUiAdditionPrice(uiAddition: UiAddition, days: Long): Double {
        val additionTotal = when (uiAddition.type) {
            AdditionType.ORDER, AdditionType.CUSTOM_SCHEDULE -> {
                uiAddition.price
                    .multiply(uiAddition.multiplier.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
            AdditionType.DIET -> {
                uiAddition.price
                    .multiply(days.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
            AdditionType.DIET_MULTIPLE -> {
                uiAddition.price
                    .multiply(days.toBigDecimal())
                    .multiply(uiAddition.multiplier.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
        }
        return BigDecimal.ZERO.plus(additionTotal).toDouble()
    }


    /**
     * The arguments are stored in the order store before the navigation event, so the destination
     * finds them when it opens.
     */
    fun onSelectDeliveryDaysClicked(
        orderDietId: Long?
    ) {
        viewModelScope.launch {
            val chooseDietArgs = getSelectDeliveryDaysFragmentArgs(orderDietId)
            orderStore.updateSelectDeliveryDaysFragmentArgs(chooseDietArgs)
            eventChannel.send(OrderSummaryEvent.NavigateToSelectDeliveryDays)
        }
    }

    /**
     * Builds the additions screen arguments from the stored summary arguments rather than from the
     * current shoppingCartData. The cast throws ClassCastException when the store is in any state
     * other than OrderDataState, and a null argument object stops the launch.
     */
    fun onEditAdditionsClicked(orderDietId: Long) {
        viewModelScope.launch {
            val orderSummaryFragmentArgs = orderStore.uiState.value.let {
                (it as OrderStore.OrderDataState).orderSummaryFragmentArgs
            } ?: return@launch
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
            orderStore.updateChooseAdditionsFragmentArgs(chooseAdditionsArgs)
            eventChannel.send(OrderSummaryEvent.NavigateToChooseAdditions)
        }
    }

    /**
     * Throws ClassCastException when the store is not in OrderDataState.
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
            // first throws NoSuchElementException when the addition is not among the stored
            // arguments.
            val uiAddition = orderSummaryFragmentArgs.additions
                .first { it.id == additionId }
            // Every selected day starts with a zero multiplier
            val customSelectedDays = orderSummaryFragmentArgs.selectedDaysAsString
                .map { DayAndMultiplier(dayAsString = it, multiplier = 0) }
            val uiAdditionWithCustomSelectedDays = uiAddition.copy(
                customScheduleSelectedDays = customSelectedDays,
            )
            val chooseAdditionsDetailsFragmentArgs = ChooseAdditionsDetailsFragmentArgs(
                selectedItem = uiAdditionWithCustomSelectedDays,
                chooseAdditionsDetailsScreenType = ChooseAdditionsDetailsScreenType.EDIT,
                orderDietId = orderDietId,
            )
            eventChannel.send(
                OrderSummaryEvent.NavigateToChooseAdditionsDetailsFragment(
                    chooseAdditionsDetailsFragmentArgs
                )
            )
        }
    }

    /**
     * Per-id totals used when merging additions for the analytics events.
     */
    data class AdditionDaysAndMultiplier(
        val id: Long,
        val multiplier: Int,
        val numberOfDays: Long,
    )


    /**
     * One-off signals for the screen: navigation, API errors, and showing or hiding the progress
     * bar.
     */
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

    // Groups the refundable deposits, stripe payment cards, delivery address and pickup point
    // shown on the order summary screen.
    data class UiOrderSummaryState(
        val checkedMandatoryOrderRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val checkedMandatoryDietRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val dietRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val stripePaymentCards: List<UiOnlinePaymentOption> = emptyList(),
        val selectedDeliveryAddressData: SelectedDeliveryAddressData? = null,
        val pickupPoint: UiPickupPoint? = null,
    )

    companion object {
        const val DEFAULT_DELEGATE_ITEM_ID = 0L
        private const val DEFAULT_PRICE_SCALE = 2
        private const val FB_INITIATE_CHECKOUT_ITEMS = "fb_initiate_checkout_items"
        const val ONLINE_PAYMENT_ID = 0L
        const val PAID_DEPOSITS_COUNT = 0
        const val PAYMENT_INFO_DELEGATE_ID = 645645L
        /**
         * These match the itemIds createItems gives the online, cash and wire rows, and the
         * positions of the names passed to addPaymentMethodName.
         */
        private const val ONLINE_PAYMENT_METHOD_ID = 0L
        private const val CASH_PAYMENT_METHOD_ID = 1L
        private const val WIRE_PAYMENT_METHOD_ID = 2L
    }
}

/**
 * Pattern used to reformat each diet's first and last day in getOrderInfoList.
 */
private const val CALENDAR_DAY_DATE_FORMAT = "yyyy-MM-dd"

