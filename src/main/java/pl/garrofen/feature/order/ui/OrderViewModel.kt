/*
 * A view model for the order screen that loads the user's last order and the diet list, and turns
 * a past order into input for repeating it. Each LiveData query holds a trigger value, and its
 * switchMap starts a load in OrderProvider or OrderDetailsProvider; the screen must fill
 * orderItems, items, additions and dietList from those results, since nothing here writes them
 * beyond their start values. The repeat helpers then read those fields, so they only work after
 * the loads have been copied in. Navigation stores the built arguments in OrderStore first and
 * then sends a one-shot OrderEvent. Repeating several diets runs onRepeatMultipleDietsClicked,
 * then fetchCartDataWithAdditions, then onCartDataFetchSuccess, and ends in orderSummaryLiveData.
 */
package pl.garrofen.feature.order.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.order.OrderMapper
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.order.ui.model.OrderSummary
import pl.garrofen.feature.order.ui.model.UiOrderItem
import pl.garrofen.feature.order.ui.model.UiRepeatOrder
import pl.garrofen.feature.order.ui.model.UiRetryOrderContentAndAdditions
import pl.garrofen.feature.orderdetails.OrderDetailsProvider
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItems
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.selectdeliverydays.ui.model.DataQuery
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * Only orderStore, googleAnalyticsEventsHelper and appPreferences are kept as fields; the other
 * dependencies are used once in property initializers, either to build OrderProvider or inside the
 * order-details switchMap.
 */
class OrderViewModel @Inject constructor(
    repository: OrdersRepository,
    mapper: OrderMapper,
    selectDeliveryDaysRepository: SelectDeliveryDaysRepository,
    selectDeliveryDaysDiscountsMapper: SelectDeliveryDaysDiscountsMapper,
    choseADietRepository: ChooseADietRepository,
    chooseAChooseADietMapper: ChooseADietMapper,
    orderDetailsProvider: OrderDetailsProvider,
    calendarDayHelper: CalendarDayHelper,
    orderStore: OrderStore,
    googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    appPreferences: AppPreferences
): ViewModel() {

    // used for repeat orders
    private val orderStore = orderStore

    private val googleAnalyticsEventsHelper = googleAnalyticsEventsHelper

    /**
     * Read only for companyStorage, whose flags decide which address form fields the built address
     * data shows.
     */
    private val appPreferences = appPreferences

    init {
        // Clears whatever OrderStore holds each time a new view model is created, before either
        // navigate method stores fresh arguments.
        orderStore.clearState()
    }

    /**
     * A conflated channel keeps only the newest unread event, so send never suspends; if two
     * events are sent before the collector reads, the first is dropped. receiveAsFlow hands each
     * event to one collector, once.
     */
    private val _eventChannel: Channel<OrderEvent> = Channel(Channel.CONFLATED)
    val eventFlow: Flow<OrderEvent> = _eventChannel.receiveAsFlow()

    /**
     * Built here, not injected, and disposed in onCleared, so its lifetime matches this view
     * model.
     */
    private val orderProvider =
        OrderProvider(repository, mapper, selectDeliveryDaysRepository, selectDeliveryDaysDiscountsMapper, choseADietRepository, chooseAChooseADietMapper, calendarDayHelper)
    /**
     * The value 1L is only a trigger: the switchMap lambda ignores it, and setting any new value
     * would start getLastOrder again.
     */
    private val query = MutableLiveData(1L)
    val fetchOrder: LiveData<FetchState<List<UiOrderItem>>> = query.switchMap {
        orderProvider.getLastOrder()
    }

    /**
     * Must hold exactly the list that contains a UiRepeatOrder before any repeat helper is called;
     * this class never writes it.
     */
    val orderItems: MutableLiveData<List<UiOrderItem>> = MutableLiveData<List<UiOrderItem>>()

    // for repeat orders
    val orderDetailsQuery = MutableLiveData<Long>()
    /**
     * Each orderId set on orderDetailsQuery replaces the previous details load; the empty list is
     * passed as the provider's second argument.
     */
    val orderDetailsFetchState: LiveData<FetchState<UiOrderDetailsItems>> = orderDetailsQuery.switchMap { orderId ->
        orderDetailsProvider.getOrderDetails(orderId, emptyList())
    }
    /**
     * Precondition: orderDetailsQuery must already have a value when this is set, or the !! below
     * throws NullPointerException inside the switchMap.
     */
    val retryOrderQuery = MutableLiveData<Unit>()
    val fetchRetryOrder: LiveData<FetchState<NetworkRetryOrderResult>> = retryOrderQuery.switchMap {
        val orderId = orderDetailsQuery.value!!
        orderProvider.retryOrder(orderId)
    }

    /**
     * Filtered per diet in getShoppingCartData; each entry's multiplier becomes the repeated
     * addition's multiplier.
     */
    var additions: List<UiRetryOrderContentAndAdditions> = emptyList() // for repeat orders
    /**
     * Only the UiDietData entries are used, for pricing models and for building cart entries.
     */
    var items: List<UiOrderDetailsItem> = emptyList()                  // for repeat orders

    /**
     * While null, the diet image lookup in getShoppingCartData passes null image data to
     * ImageManager.
     */
    var dietList: List<UiChoseADiet>? = null

    /**
     * Carries the DataQuery set and the selected day strings; fetchCartDataWithAdditions reacts to
     * each new value.
     */
    private val multipleDietsClickQuery = SingleLiveEvent<Pair<HashSet<DataQuery>, List<String>>>()
    /**
     * Gates onCartDataFetchSuccess; it is set to true in onRepeatMultipleDietsClicked and never
     * reset in this class.
     */
    var multipleDietsClicked = false

    /**
     * Throws NullPointerException when orderItems has no value and NoSuchElementException when the
     * list holds no UiRepeatOrder; if several exist, the first wins.
     */
    private fun findUiRepeatOrder(): UiRepeatOrder {
        return orderItems.value?.filterIsInstance<UiRepeatOrder>()?.first()!!
    }

    private fun findUiDietData(): List<UiDietData> {
        return items.filterIsInstance<UiDietData>()
    }

    /**
     * Returns null when the repeat order has no address, for example a pickup order. Otherwise it
     * copies every address field, fixes itemId at 0, and takes the seven show-on-form flags from
     * company storage.
     */
    private fun getSelectedDeliveryAddressData(): SelectedDeliveryAddressData? {
        val appResources = appPreferences.companyStorage
        val uiAddress = findUiRepeatOrder().address ?: return null
        return SelectedDeliveryAddressData(
            apartmentNumber = uiAddress.apartmentNumber,
            buildingNumber = uiAddress.buildingNumber,
            city = uiAddress.city,
            country = uiAddress.country,
            defaultAddress = uiAddress.defaultAddress,
            deliveryHours = uiAddress.deliveryHours,
            floor = uiAddress.floor,
            gateCode = uiAddress.gateCode,
            note = uiAddress.note,
            placeOfDelivery = uiAddress.placeOfDelivery,
            postcode = uiAddress.postcode,
            staircase = uiAddress.staircase,
            staircaseCode = uiAddress.staircaseCode,
            street = uiAddress.street,
            userAddressId = uiAddress.userAddressId,
            deliveryCost = uiAddress.deliveryCost,
            orderForFridayAllowed = uiAddress.orderForFridayAllowed,
            orderForSaturdayAllowed = uiAddress.orderForSaturdayAllowed,
            orderForSundayAllowed = uiAddress.orderForSundayAllowed,
            deliveryDay = uiAddress.deliveryDay,
            deliveryAreaId = uiAddress.deliveryAreaId,
            deliveryAreaPlaceId = uiAddress.deliveryAreaPlaceId,
            deliveryHourId = uiAddress.deliveryHourId,
            itemId = 0,
            formattedAddress = uiAddress.formattedAddress,
            showStaircaseOnAddressForm = appResources.showStaircaseOnAddressForm,
            showFloorOnAddressForm = appResources.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = appResources.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = appResources.showGateCodeOnAddressForm,
            showNoteOnAddressForm = appResources.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = appResources.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = appResources.showDeliveryHoursOnAddressForm
        )
    }

    /**
     * Maps each diet of the repeat order to SelectDeliveryDaysDietData and fills in the pricing
     * model from items. The result is marked as a retry-order path with an empty cart, not a test
     * order and no edited diet. findUiRepeatOrder is re-run for each field that needs it, so
     * orderItems must not change in between.
     */
    fun getSelectDeliveryDaysFragmentArgs(daysAsString: List<String>): SelectDeliveryDaysFragmentArgs {
        val uiDietData = findUiDietData()
        return SelectDeliveryDaysFragmentArgs(
            dietData = findUiRepeatOrder().dietList.map { uiRepeatOrderDiet ->
                SelectDeliveryDaysDietData(
                    dietId = uiRepeatOrderDiet.dietId,
                    dietVariantId = uiRepeatOrderDiet.dietVariantId,
                    dietCaloricVariantId = uiRepeatOrderDiet.dietCaloricVariantId,
                    orderDietId = uiRepeatOrderDiet.orderDietId,
                    additionIdsAndMultipliers = uiRepeatOrderDiet.additionIdsAndMultipliers,
                    mealsSelectionEnabled = uiRepeatOrderDiet.mealsSelectionEnabled,
                    menuSelectionEnabled = uiRepeatOrderDiet.menuSelectionEnabled,
                    dietVariantMeals = uiRepeatOrderDiet.dietVariantMeals,
                    dietOwner = uiRepeatOrderDiet.dietOwner,
                    orderPeriodId = uiRepeatOrderDiet.orderPeriodId,
                    pricingModel = uiDietData.find {
                        // The match uses the three ids only, not orderDietId, so two order diets
                        // with the same diet, variant and calorie variant both get the first
                        // match's pricing model. Without a match the model is null.
                        it.dietId == uiRepeatOrderDiet.dietId &&
                                it.dietVariantId == uiRepeatOrderDiet.dietVariantId &&
                                it.dietCaloricVariantId == uiRepeatOrderDiet.dietCaloricVariantId
                    }?.pricingModel
                )
            },
            retryOrderDaysAsString = daysAsString,
            editedOrderDietId = null,
            testOrder = false,
            orderPath = OrderPath.RETRY_ORDER,
            selectedDeliveryAddressData = getSelectedDeliveryAddressData(),
            shoppingCart = emptyList(),
            deliveryMethod = findUiRepeatOrder().deliveryMethod,
            pickupPoint = findUiRepeatOrder().pickupPoint
        )
    }

    /**
     * Releases OrderProvider's work when the view model is destroyed.
     */
    override fun onCleared() {
        orderProvider.dispose()
    }

    /**
     * Yields one cart entry per UiDietData in items, in that order, each built from the cart entry
     * with the same diet, variant, calorie variant and orderDietId. If any diet has no such cart
     * entry, the whole call throws NoSuchElementException.
     */
    private fun getShoppingCartData(
        cartDietData: List<ShoppingCartData>
    ): List<ShoppingCartData> {
        return findUiDietData().map { dietData ->
            val dietListItem = cartDietData.find { cartData ->
                dietData.dietId == cartData.dietId &&
                        dietData.dietVariantId == cartData.dietVariantId &&
                        dietData.dietCaloricVariantId == cartData.dietCaloricVariantId &&
                        dietData.orderDietId == cartData.orderDietId
            }
            // The rebuilt entry is reset for new day selection: both dates are today as
            // yyyy-MM-dd, zero days, no calendar days, no refundable deposits and a zero period
            // price. orderPeriodId falls back to 0L and pricingModel to DAILY_PRICE. For
            // additions, a diet with additionIdsAndMultipliers [(5,2),(9,1)] keeps only retry
            // additions with id 5 or 9 and the same ids and orderDietId; their multiplier comes
            // from the retry addition, not from the pair.
            dietListItem?.let {
                ShoppingCartData(
                    dietId = it.dietId,
                    orderDietId = dietData.orderDietId,
                    dietVariantId = it.dietVariantId,
                    dietCaloricVariantId = it.dietCaloricVariantId,
                    fromDateAsString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    toDateAsString = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    numberOfDays = 0,
                    dietPrice = it.dietPrice,
                    stringCalendarDays = emptyList(),
                    totalPrice = it.totalPrice,
                    discountPrice = it.discountPrice,
                    calories = it.calories,
                    caloriesDisplayName = it.caloriesDisplayName,
                    dietName = it.dietName,
                    dietVariantName = it.dietVariantName,
                    priceInRange = it.dietPrice,
                    userDiscount = it.userDiscount,
                    userDiscountAmount = it.userDiscountAmount,
                    dietImage = ImageManager.mapSquareImageURL(
                        dietList?.find { choseADiet ->
                            it.dietId == choseADiet.dietId
                        }?.image,
                        dietList?.find { choseADiet ->
                            it.dietId == choseADiet.dietId
                        }?.squareSizes?.lastOrNull()
                    ),
                    additions = additions
                        .filter { addition ->
                            addition.dietId == it.dietId &&
                                    addition.dietVariantId == it.dietVariantId &&
                                    addition.dietVariantCaloriesId == it.dietCaloricVariantId &&
                                    dietData.additionIdsAndMultipliers.map { it.first }
                                        .contains(addition.addition.additionId) &&
                                    addition.orderDietId == dietData.orderDietId
                        }
                        .map { retryOrderContentAndAdditions ->
                            UiAddition(
                                id = retryOrderContentAndAdditions.addition.additionId,
                                name = retryOrderContentAndAdditions.addition.name,
                                description = retryOrderContentAndAdditions.addition.description,
                                image = retryOrderContentAndAdditions.addition.image?.squareImage,
                                smallImage = ImageManager.mapSquareImageURL(
                                    retryOrderContentAndAdditions.addition.image?.squareImage,
                                    retryOrderContentAndAdditions.addition.image?.squareSizes?.lastOrNull()
                                ),
                                price = retryOrderContentAndAdditions.addition.price,
                                type = retryOrderContentAndAdditions.addition.type,
                                multiplier = retryOrderContentAndAdditions.multiplier,
                                maxQuantity = retryOrderContentAndAdditions.addition.maxQuantity,
                                availableOnMonday = retryOrderContentAndAdditions.addition.availableOnMonday,
                                availableOnTuesday = retryOrderContentAndAdditions.addition.availableOnTuesday,
                                availableOnWednesday = retryOrderContentAndAdditions.addition.availableOnWednesday,
                                availableOnThursday = retryOrderContentAndAdditions.addition.availableOnThursday,
                                availableOnFriday = retryOrderContentAndAdditions.addition.availableOnFriday,
                                availableOnSaturday = retryOrderContentAndAdditions.addition.availableOnSaturday,
                                availableOnSunday = retryOrderContentAndAdditions.addition.availableOnSunday
                            )
                        },
                    itemId = dietData.itemId.toLong(),
                    mealsSelectionEnabled = it.mealsSelectionEnabled,
                    menuSelectionEnabled = it.menuSelectionEnabled,
                    dietVariantMeals = it.dietVariantMeals,
                    dietOwner = it.dietOwner,
                    orderPeriodId = dietData.orderPeriodId ?: 0L,
                    orderPeriodName = null,
                    testOrderPeriodsIds = it.testOrderPeriodsIds,
                    selectedDietRefundableDepositsIds = emptyList(),
                    selectedOrderRefundableDepositsIds = emptyList(),
                    selectedMeals = it.selectedMeals,
                    orderPeriodPrice = BigDecimal.ZERO,
                    pricingModel = dietData.pricingModel ?: PricingModel.DAILY_PRICE
                )
            } ?: throw NoSuchElementException("Collection contains no element matching the predicate.")
        }
    }

    /**
     * Builds one DataQuery per repeat-order diet and publishes them together with the chosen day
     * strings; because a HashSet holds them, equal queries collapse into one. An empty diet list
     * publishes an empty set.
     */
    fun onRepeatMultipleDietsClicked(result: List<String>) {
        val dataQueries = HashSet<DataQuery>()
        val uiRepeatOrder = findUiRepeatOrder()
        val addressData = getSelectedDeliveryAddressData()
        uiRepeatOrder.dietList.map { retryOrderDiet ->
            SelectDeliveryDaysDietData(
                dietId = retryOrderDiet.dietId,
                dietVariantId = retryOrderDiet.dietVariantId,
                dietCaloricVariantId = retryOrderDiet.dietCaloricVariantId,
                orderDietId = retryOrderDiet.orderDietId,
                additionIdsAndMultipliers = retryOrderDiet.additionIdsAndMultipliers,
                mealsSelectionEnabled = retryOrderDiet.mealsSelectionEnabled,
                menuSelectionEnabled = retryOrderDiet.menuSelectionEnabled,
                dietVariantMeals = retryOrderDiet.dietVariantMeals,
                dietOwner = retryOrderDiet.dietOwner,
                orderPeriodId = retryOrderDiet.orderPeriodId,
                pricingModel = retryOrderDiet.pricingModel
              )
        }.forEach { dietData ->
            val deliveryAreaId = when (uiRepeatOrder.deliveryMethod) {
                // Delivery takes the area from the address and pickup from the pickup point. A
                // null area makes the return below leave the whole function, not just this diet,
                // so nothing is published and multipleDietsClicked is left unchanged.
                DeliveryMethod.DELIVERY -> addressData?.deliveryAreaId
                DeliveryMethod.PICKUP -> uiRepeatOrder.pickupPoint?.deliveryAreaId
            } ?: return
            dataQueries.add(
                DataQuery(
                    dietId = dietData.dietId,
                    dietVariantId = dietData.dietVariantId,
                    dietCaloricVariantId = dietData.dietCaloricVariantId,
                    orderDietId = dietData.orderDietId,
                    addressData = addressData,
                    mealsSelectionEnabled = dietData.mealsSelectionEnabled,
                    menuSelectionEnabled = dietData.menuSelectionEnabled,
                    dietVariantMeals = dietData.dietVariantMeals,
                    dietOwner = dietData.dietOwner,
                    deliveryAreaId = deliveryAreaId,
                    deliveryMethod = uiRepeatOrder.deliveryMethod
                )
            )
        }
        // The flag is set before the query value, so the cart result that this value triggers is
        // not ignored by onCartDataFetchSuccess.
        multipleDietsClicked = true
        multipleDietsClickQuery.value = Pair(dataQueries, result)
    }

    /**
     * Does nothing until a multiple-diet repeat has been started; otherwise it turns the fetched
     * cart data into an OrderSummary for the screen.
     */
    fun onCartDataFetchSuccess(
        cartResult: List<OrderProvider.CartDataWithAdditions>,
        result: List<String>
    ) {
        if (multipleDietsClicked) {
            val cartData = getShoppingCartData(cartResult.map { it.shoppingCartData })
            val mappedAdditions =
                cartResult.flatMap { it.additions }.distinctBy { it.id }
            val mappedCartData = resetCustomScheduleAdditionsMultiplier(cartData)
            orderSummaryLiveData.value = OrderSummary(
                mappedCartData,
                mappedAdditions,
                result
            )
        }
    }

    /**
     * Example: a CUSTOM_SCHEDULE addition with multiplier 3 becomes a copy with multiplier 0,
     * while additions of any other type keep their multiplier.
     */
    private fun resetCustomScheduleAdditionsMultiplier(
        shoppingCartData: List<ShoppingCartData>
    ): List<ShoppingCartData> {
        shoppingCartData.forEach { shoppingCart ->
            // Custom-schedule additions restart at multiplier 0 for the new order; the cart entries
            // are updated in place and the same list is returned.
            shoppingCart.additions = shoppingCart.additions.map { addition ->
                if (addition.additionType == AdditionType.CUSTOM_SCHEDULE) addition.copy(multiplier = 0) else addition
            }
        }
        return shoppingCartData
    }

    /**
     * Same trigger pattern as query: the 1L starts getDietList once, and a new value would reload
     * it.
     */
    private val dietsQuery = MutableLiveData(1L)

    val fetchDiets: LiveData<FetchState<List<UiChoseADiet>>> = dietsQuery.switchMap {
        orderProvider.getDietList()
    }

    /**
     * Each click value replaces the previous discounts load; the pair is split into the query set
     * and the day strings.
     */
    val fetchCartDataWithAdditions: LiveData<FetchState<Pair<List<OrderProvider.CartDataWithAdditions>, List<String>>>> =
        multipleDietsClickQuery.switchMap { (dataQueries, daysAsString) ->
            orderProvider.getDiscounts(
                dataQueries,
                daysAsString
            )
        }

    /**
     * One-shot event, so a summary is delivered once rather than replayed to a re-subscribing
     * observer.
     */
    val orderSummaryLiveData: SingleLiveEvent<OrderSummary> = SingleLiveEvent<OrderSummary>()

    /**
     * The arguments are stored before the event is sent, so the screen that reacts to the event
     * can read them from OrderStore.
     */
    fun navigateToSelectDeliveryDaysFragment(contentAsString: List<String>) {
        viewModelScope.launch {
            orderStore.updateSelectDeliveryDaysFragmentArgs(
                getSelectDeliveryDaysFragmentArgs(daysAsString = contentAsString)
            )
            _eventChannel.send(OrderEvent.NavigateToSelectDeliveryDaysFragment)
        }
    }

    fun navigateToOrderSummary(
        shoppingCartData: List<ShoppingCartData>,
        additions: List<UiAddition>,
        daysAsString: List<String>
    ) {
        viewModelScope.launch {
            // Full select-days arguments are built only to reuse their address data, delivery
            // method and pickup point in the summary arguments.
            val selectDeliveryDaysFragmentArgs = getSelectDeliveryDaysFragmentArgs(
                daysAsString = daysAsString
            )
            orderStore.updateOrderSummaryFragmentArgs(
                OrderSummaryFragmentArgs(
                    testOrder = false,
                    additions = additions,
                    selectedDaysAsString = daysAsString,
                    selectedDeliveryAddressData = selectDeliveryDaysFragmentArgs.selectedDeliveryAddressData,
                    shoppingCart = shoppingCartData,
                    deliveryMethod = selectDeliveryDaysFragmentArgs.deliveryMethod,
                    pickupPoint = selectDeliveryDaysFragmentArgs.pickupPoint
                )
            )
            // Sent only after the summary arguments are stored, in the same coroutine.
            _eventChannel.send(OrderEvent.NavigateToOrderSummary)
        }
    }

    // Add event to Google Analytics
    fun logRenewEvent() {
        // Logs the event under the order-now page type.
        googleAnalyticsEventsHelper.logRenewEvent(EventPageType.ORDER_ORDER_NOW)
    }

    /**
     * One-shot navigation commands delivered through eventFlow; both are objects because they
     * carry no data, and the arguments travel through OrderStore.
     */
    sealed class OrderEvent {
        object NavigateToOrderSummary : OrderEvent()
        object NavigateToSelectDeliveryDaysFragment : OrderEvent()
    }
}
