package pl.garrofen.feature.ordersummary.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.mydiet.ui.home.UserPanelProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.ordersummary.DeliveryAddressMapper
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.OrderSummaryRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeResultMapper
import pl.garrofen.feature.ordersummary.RefundableDepositsListMapper
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeData
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

@HiltViewModel
class OrderSummaryViewModel @Inject constructor(
    orderSummaryRepository: OrderSummaryRepository,
    userProfileUpdater: UserProfileUpdater,
    deliveryAddressMapper: DeliveryAddressMapper,
    private val appPreferences: AppPreferences,
    private val context: Application,
    private val loyaltyDelegatesManager: LoyaltyDelegatesManager,
    private val provider: UserPanelProvider,
    private val orderStore: OrderStore,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val gson: Gson,
    private val orderSummaryFeature: OrderSummaryFeature,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private lateinit var deliveryMethod: DeliveryMethod
    var promoCodeFetchStateIsCall: Boolean = false
    private val _uiState = MutableStateFlow(UiOrderSummaryState())
    val uiState: StateFlow<UiOrderSummaryState> = _uiState.asStateFlow()
    /**
     * CONFLATED keeps only the newest undelivered event, so an event sent before the previous one
     * is collected replaces it and the earlier one is lost.
     */
    private val eventChannel = Channel<OrderSummaryEvent>(capacity = Channel.CONFLATED)
    val eventsFlow: Flow<OrderSummaryEvent> = eventChannel.receiveAsFlow()

    private val orderSummaryRequestMapper = OrderSummaryRequestMapper()
    private val orderSummaryOrderResultMapper = OrderSummaryOrderResultMapper()
    private val promoCodeRequestMapper = PromoCodeRequestMapper()
    private val promoCodeResultMapper = PromoCodeResultMapper()
    private val refundableDepositsListMapper = RefundableDepositsListMapper()

    private val orderSummaryProvider = OrderSummaryProvider(
        orderSummaryRepository = orderSummaryRepository,
        orderSummaryRequestMapper = orderSummaryRequestMapper,
        orderSummaryOrderResultMapper = orderSummaryOrderResultMapper,
        promoCodeRequestMapper = promoCodeRequestMapper,
        promoCodeResultMapper = promoCodeResultMapper,
        userProfileUpdater = userProfileUpdater,
        deliveryAddressMapper = deliveryAddressMapper,
        appPreferences = appPreferences,
        refundableDepositsListMapper = refundableDepositsListMapper
    )

    val orderSummaryItems: MutableLiveData<List<UiOrderSummaryItem>> = MutableLiveData()

    private val orderDataLiveData: MutableLiveData<OrderData> = MutableLiveData()
    /**
     * Starting with Unit makes the address fetch run as soon as the LiveData is observed. Setting
     * Unit again triggers a refetch.
     */
    private val refreshLiveData: MutableLiveData<Unit> = MutableLiveData(Unit)

    val deliveryAddressesFetchState: LiveData<FetchState<List<UiDeliveryAddressData>>> =
        refreshLiveData.switchMap {
            orderSummaryProvider.getDeliveryAddresses()
        }

    val orderDataFetchState: LiveData<FetchState<UiOrderResult>> =
        orderDataLiveData.switchMap {
            // This reads the LiveData's current value, not the lambda argument. Each new OrderData
            // sends a new order and replaces the previously observed source.
            orderSummaryProvider.sendOrder(orderDataLiveData.value!!)
        }

    private var promoCode: String = ""
    private val promoCodeDataLiveData: MutableLiveData<PromoCodeData> = MutableLiveData()

    val promoCodeFetchState: LiveData<FetchState<UiPromoCodeResult>> =
        promoCodeDataLiveData.switchMap {
            // Same pattern as sending an order: each new PromoCodeData starts a fresh validation,
            // and observers follow only the latest result.
            orderSummaryProvider.validatePromoCode(promoCodeDataLiveData.value!!)
        }

    fun onScreenInitialized() {
        viewModelScope.launch {
            // If no fragment args are stored, none of these steps run, and shoppingCartData and
            // the other lateinit fields stay uninitialized.
            orderStore.uiState.value.orderSummaryFragmentArgs?.let { args ->
                // assigning screen data
                setSelectedDeliveryMethod(args)
                setupStripePaymentCards()
                // This must precede setSelectedDaysAsString, which reads shoppingCartData.
                assignArgsToShoppingCartData(args)
                getRefundableDepositsList()
                setTestOrder()
                setSelectedDaysAsString()
                setSelectedDeliveryAddressData(args)
                setOrderSummaryItemsInitialValue()
                checkDepositsFromArgs()
                updateShoppingCartCheckedDepositIds()

                addPaymentMethodName(
                    listOf(
                        context.getString(R.string.orderorderOnlinePayment),
                        context.getString(R.string.ordercashOnDelivery),
                        context.getString(R.string.orderorderWirePayment)
                    )
                )

                clearPromoCode()

                countTotalPrice()
                calculateUserDiscountValue()
                calculateUserDiscountAmountValue()
                calculateDeliveryCostValue()

                updateDepositsPrices()
            }
        }
    }

    private fun assignArgsToShoppingCartData(args: OrderSummaryFragmentArgs) {
        shoppingCartData = args.shoppingCart
    }

    private fun setTestOrder() {
        testOrder = isAnyTestDietInShoppingCart()
    }

    /**
     * Reading this before onScreenInitialized has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shoppingCartData: List<ShoppingCartData>
    var testOrder: Boolean = false
    private lateinit var selectedDaysAsString: List<String>

    private fun setSelectedDaysAsString() {
        // Days from all cart items are merged, keeping first-seen order. For example, ["a","b"]
        // and ["b","c"] give ["a","b","c"].
        selectedDaysAsString = shoppingCartData.map {
            it.stringCalendarDays
        }.flatten().distinct()
    }

    private fun setSelectedDeliveryAddressData(args: OrderSummaryFragmentArgs) {
        // Only DELIVERY and PICKUP copy a location into the state. Any other method leaves uiState
        // untouched.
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

    private fun setOrderSummaryItemsInitialValue() {
        // The order info rows always come before the created items in the list.
        orderSummaryItems.value = getOrderInfoList() + createItems()
    }

    companion object {
        const val DEFAULT_DELEGATE_ITEM_ID = 0L
        private const val DEFAULT_PRICE_SCALE = 2
        private const val FB_INITIATE_CHECKOUT_ITEMS = "fb_initiate_checkout_items"
        const val ONLINE_PAYMENT_ID = 0L
        const val PAID_DEPOSITS_COUNT = 0
        const val PAYMENT_INFO_DELEGATE_ID = 645645L
    }
}
