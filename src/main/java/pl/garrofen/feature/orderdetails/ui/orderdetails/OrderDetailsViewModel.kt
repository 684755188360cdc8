/*
 * Backs the order details screen. It loads one order's details, lets the user pick a saved Stripe
 * card and pay for the order, and rebuilds the order's diets as a shopping cart for the order
 * summary or for choosing delivery days. Loading runs through trigger LiveData (query,
 * retryOrderQuery, multipleDietsClickQuery, dietsQuery), each switch-mapped to a provider call.
 * One-shot UI commands go through eventChannel. Every repeat-order and payment action reads the
 * `items` LiveData, which is assigned from outside. Until it holds a value, those actions return
 * null, return early or fall back to SetOrderId.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import java.math.BigDecimal
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.choosecaloric.mapper.DietVariantMealUiMapper
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeRequest
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.order.OrderMapper
import pl.garrofen.feature.order.ui.OrderProvider
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.order.ui.model.UiRetryOrderContentAndAdditions
import pl.garrofen.feature.orderdetails.OrderDetailsProvider
import pl.garrofen.feature.orderdetails.ui.orderdetails.mapper.PickupPointMapper.mapToUiPickupPoint
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiDietData
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsDeliveryAddress
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItems
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsOnlinePaymentOptions
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsPickupPoint
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.StripePaymentCardsResult
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.selectdeliverydays.ui.model.DataQuery
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * Builds two providers from the injected dependencies instead of receiving them ready-made.
 * orderStore is used only in init and is not kept as a field. appPreferences, refreshFragments and
 * the analytics helper are the only dependencies stored directly.
 */
class OrderDetailsViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val refreshFragments: RefreshFragments,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    orderStore: OrderStore,
    repository: OrdersRepository,
    application: Application,
    orderRepository: OrdersRepository,
    orderMapper: OrderMapper,
    dietVariantMealUiMapper: DietVariantMealUiMapper,
    selectDeliveryDaysRepository: SelectDeliveryDaysRepository,
    selectDeliveryDaysDiscountsMapper: SelectDeliveryDaysDiscountsMapper,
    choseADietRepository: ChooseADietRepository,
    chooseAChooseADietMapper: ChooseADietMapper,
    orderSummaryRepository: OrderSummaryRepository,
    orderDetailsFeature: OrderDetailsFeature,
    calendarDayHelper: CalendarDayHelper,
) : ViewModel() {

    /**
     * Runs once per ViewModel instance, before any query is set. Order state already in the shared
     * store is dropped before this screen works with its own order.
     */
    init {
        orderStore.clearState()
    }

    /**
     * BUFFERED keeps undelivered events in send order. If the collector is slow, an earlier event
     * such as RenderProgressBar(false) is still delivered before the one sent after it (for
     * example MakeApiError). Keep the send order in mind when adding events.
     */
    private val eventChannel = Channel<OrderDetailsEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow makes each event reach exactly one collector, even with several collectors.
     * Events sent while nobody collects wait in the buffer until collection starts.
     */
    val eventsFlow: Flow<OrderDetailsEvent> = eventChannel.receiveAsFlow()

    /**
     * Serves order details, saved Stripe cards and Stripe charges. It is disposed in onCleared, so
     * it must not be used after the ViewModel is cleared.
     */
    private val orderDetailsProvider = OrderDetailsProvider(
        repository = repository,
        orderSummaryRepository = orderSummaryRepository,
        application = application,
        appPreferences = appPreferences,
        dietVariantMealUiMapper = dietVariantMealUiMapper,
        orderDetailsFeature = orderDetailsFeature
    )
    /**
     * Serves the retry-order content, the diet list and the discount lookup used to build
     * repeat-order carts.
     */
    private val orderProvider =
        OrderProvider(
            orderRepository = orderRepository,
            orderMapper = orderMapper,
            selectDeliveryDaysRepository = selectDeliveryDaysRepository,
            selectDeliveryDaysDiscountsMapper = selectDeliveryDaysDiscountsMapper,
            choseADietRepository = choseADietRepository,
            chooseAChooseADietMapper = chooseAChooseADietMapper,
            calendarDayHelper = calendarDayHelper
        )

    /**
     * Holds the order id paired with the payment options to show. Each assignment through setQuery
     * dispatches the value, so the switchMap starts a new getOrderDetails call even when the pair
     * equals the previous one.
     */
    private val query = MutableLiveData<Pair<Long, List<UiOnlinePaymentOption>>>()
    val orderDetailsFetchState =
        query.switchMap { orderDetailsProvider.getOrderDetails(it.first, it.second) }

    /**
     * Each order id assigned here starts a new retryOrder call through the switchMap below.
     */
    private val retryOrderQuery = MutableLiveData<Long>()
    val fetchRetryOrder =
        retryOrderQuery.switchMap { orderProvider.retryOrder(it) }

    /**
     * Holds the loaded screen items and is the single source that every find* helper reads. While
     * it is null, every helper returns null, so repeat-order arguments can't be built and payment
     * falls back to SetOrderId.
     */
    var items = MutableLiveData<UiOrderDetailsItems>()

    /**
     * Written only by onRepeatMultipleDietsClicked. It pairs the deduplicated diet queries with
     * the chosen day strings, and the switchMap passes both to getDiscounts unchanged.
     */
    private val multipleDietsClickQuery = SingleLiveEvent<Pair<HashSet<DataQuery>, List<String>>>()
    val fetchCartDataWithAdditions: LiveData<FetchState<Pair<List<OrderProvider.CartDataWithAdditions>, List<String>>>> =
        multipleDietsClickQuery.switchMap { (queries: HashSet<DataQuery>, order) ->
            orderProvider.getDiscounts(
                dataQuery = queries,
                result = order
            )
        }

    /**
     * Addition rows matched against each diet in getShoppingCartData. While it is left empty,
     * every cart entry gets an empty additions list.
     */
    var additions: List<UiRetryOrderContentAndAdditions> = listOf()

    /**
     * Emits ((cart entries, additions deduplicated by id), day strings) from
     * onCartDataFetchSuccess.
     */
    val orderSummaryLiveData =
        SingleLiveEvent<Pair<Pair<List<ShoppingCartData>, List<UiAddition>>, List<String>>>()

    /**
     * Starts with a value, so the switchMap calls getDietList as soon as fetchDiets gains an
     * active observer, without any explicit trigger.
     */
    private val dietsQuery = MutableLiveData(Unit)
    val fetchDiets = dietsQuery.switchMap {
        orderProvider.getDietList()
    }
    /**
     * Looked up by dietId only to pick each cart entry's image. If it is null or has no matching
     * diet, the image arguments passed to ImageManager are null.
     */
    var dietList: List<UiChoseADiet>? = null

    fun setQuery(orderData: Pair<Long, List<UiOnlinePaymentOption>>) {
        query.value = orderData
    }

    /**
     * Returns true only until the first setQuery. After that it stays false for the life of this
     * ViewModel, because nothing here clears query.
     */
    fun queryIsNotExists(): Boolean {
        return query.value == null
    }

    fun setRetryOrderQuery(orderId: Long) {
        retryOrderQuery.value = orderId
    }

    /**
     * Returns null when items is unset or has no delivery method; the `?: return null` inside the
     * argument list leaves the function before the object is built. An items list without diet
     * rows still yields args, with an empty dietData list. A diet owner is resolved by matching
     * dietOwnerId against the profile's owners and is null when none matches. Address and pickup
     * point can each be null, and mapToUiPickupPoint is called on a possibly null receiver.
     */
    fun getSelectDeliveryDaysFragmentArgs(days: List<String>): SelectDeliveryDaysFragmentArgs? {
        return SelectDeliveryDaysFragmentArgs(
            dietData = findUiDietData()?.map { uiDietData ->
                SelectDeliveryDaysDietData(
                    dietId = uiDietData.dietId,
                    dietVariantId = uiDietData.dietVariantId,
                    dietCaloricVariantId = uiDietData.dietCaloricVariantId,
                    orderDietId = uiDietData.orderDietId,
                    additionIdsAndMultipliers = uiDietData.additionIdsAndMultipliers,
                    mealsSelectionEnabled = uiDietData.mealsSelectionEnabled,
                    menuSelectionEnabled = uiDietData.menuSelectionEnabled,
                    dietVariantMeals = uiDietData.dietVariantMeals,
                    dietOwner = appPreferences.userProfile.dietOwners.firstOrNull { it.id == uiDietData.dietOwnerId },
                    orderPeriodId = uiDietData.orderPeriodId,
                    pricingModel = uiDietData.pricingModel
                )
            } ?: return null,
            retryOrderDaysAsString = days,
            editedOrderDietId = null,
            testOrder = false,
            orderPath = OrderPath.RETRY_ORDER,
            selectedDeliveryAddressData = getSelectedDeliveryAddressData(),
            shoppingCart = listOf(),
            deliveryMethod = findDeliveryMethod() ?: return null,
            pickupPoint = findUiOrderPickupPoint().mapToUiPickupPoint(),
        )
    }

    /**
     * Returns every diet row in list order: null when items is unset, an empty list when the order
     * has no diet rows.
     */
    private fun findUiDietData() = items.value?.uiItems?.filterIsInstance<UiDietData>()

    /**
     * Of several address rows, only the first is used.
     */
    private fun findUiOrderDetailsDeliveryAddress() =
        items.value?.uiItems?.filterIsInstance<UiOrderDetailsDeliveryAddress>()?.firstOrNull()

    /**
     * Only the first payment-options row is read, both for the selected card and for the amount to
     * charge.
     */
    private fun findUiOrderDetailsOnlinePaymentOptions() =
        items.value?.uiItems?.filterIsInstance<UiOrderDetailsOnlinePaymentOptions>()?.firstOrNull()

    /**
     * Returns the first pickup-point row, or null. It is used for the pickup area id and for the
     * fragment args.
     */
    private fun findUiOrderPickupPoint() =
        items.value?.uiItems?.filterIsInstance<UiOrderDetailsPickupPoint>()?.firstOrNull()

    /**
     * Null only while items is unset. With a null method, both repeat-order entry points stop.
     */
    private fun findDeliveryMethod() = items.value?.deliveryMethod

    /**
     * Copies the stored repeat-order address into the selected-address model. deliveryDay, itemId
     * and the form visibility flags come from the row itself, not from repeatOrderAddressData. It
     * returns null when there is no address row, for example for pickup orders without one.
     */
    private fun getSelectedDeliveryAddressData(): SelectedDeliveryAddressData? {
        return findUiOrderDetailsDeliveryAddress()?.let {
            SelectedDeliveryAddressData(
                apartmentNumber = it.repeatOrderAddressData.apartmentNumber,
                buildingNumber = it.repeatOrderAddressData.buildingNumber,
                city = it.repeatOrderAddressData.city,
                country = it.repeatOrderAddressData.country,
                defaultAddress = it.repeatOrderAddressData.defaultAddress,
                deliveryHours = it.repeatOrderAddressData.deliveryHours,
                floor = it.repeatOrderAddressData.floor,
                gateCode = it.repeatOrderAddressData.gateCode,
                note = it.repeatOrderAddressData.note,
                placeOfDelivery = it.repeatOrderAddressData.placeOfDelivery,
                postcode = it.repeatOrderAddressData.postcode,
                staircase = it.repeatOrderAddressData.staircase,
                staircaseCode = it.repeatOrderAddressData.staircaseCode,
                street = it.repeatOrderAddressData.street,
                userAddressId = it.repeatOrderAddressData.userAddressId,
                deliveryCost = it.repeatOrderAddressData.deliveryCost,
                orderForFridayAllowed = it.repeatOrderAddressData.orderForFridayAllowed,
                orderForSaturdayAllowed = it.repeatOrderAddressData.orderForSaturdayAllowed,
                orderForSundayAllowed = it.repeatOrderAddressData.orderForSundayAllowed,
                deliveryDay = it.deliveryDay,
                deliveryAreaId = it.repeatOrderAddressData.deliveryAreaId,
                deliveryAreaPlaceId = it.repeatOrderAddressData.deliveryAreaPlaceId,
                deliveryHourId = it.repeatOrderAddressData.deliveryHourId,
                itemId = it.itemId.toLong(),
                formattedAddress = it.repeatOrderAddressData.formattedAddress,
                showStaircaseOnAddressForm = it.showStaircaseOnAddressForm,
                showFloorOnAddressForm = it.showFloorOnAddressForm,
                showStaircaseCodeOnAddressForm = it.showStaircaseCodeOnAddressForm,
                showGateCodeOnAddressForm = it.showGateCodeOnAddressForm,
                showNoteOnAddressForm = it.showNoteOnAddressForm,
                showPlaceOfDeliveryOnAddressForm = it.showPlaceOfDeliveryOnAddressForm,
                showDeliveryHoursOnAddressForm = it.showDeliveryHoursOnAddressForm
            )
        }
    }

    /**
     * These one-shot UI commands are delivered through eventsFlow. Unconsumed ones are kept and
     * delivered in send order.
     */
    sealed class OrderDetailsEvent {
        data class RenderProgressBar(val isVisible: Boolean) : OrderDetailsEvent()
        data class MakeApiError(val error: ApiException) : OrderDetailsEvent()
        data class MakeError(@StringRes val message: Int) : OrderDetailsEvent()
        data class UpdatePaymentCardItems(val items: List<UiOnlinePaymentOption>) :
            OrderDetailsEvent()

        /**
         * The Stripe response may be null. It is passed on to the UI as is.
         */
        data class Handle3DSecure(val result: NetworkChargeStripeResponse?) : OrderDetailsEvent()
        /**
         * Sent when no Stripe charge is made, because the operator isn't Stripe or no card or
         * amount is available.
         */
        object SetOrderId : OrderDetailsEvent()
        object ShowConfirmationDialog : OrderDetailsEvent()
    }

    /**
     * Releases the provider's resources when the ViewModel is destroyed.
     */
    override fun onCleared() {
        orderDetailsProvider.dispose()
    }

    /**
     * Gates onCartDataFetchSuccess. This class sets it to true only in
     * onRepeatMultipleDietsClicked and never sets it back to false.
     */
    var multipleDietsClicked = false

    /**
     * Builds one discount query per diet row and emits them together with the chosen day strings.
     * It returns without emitting when the delivery method is unknown or the area id for that
     * method is missing. For example, with DELIVERY and an address lacking deliveryAreaId, nothing
     * happens and the flag stays unchanged.
     */
    fun onRepeatMultipleDietsClicked(result: List<String>) {

        val dataQueries = HashSet<DataQuery>()
        val selectedDeliveryAddressData = getSelectedDeliveryAddressData()
        val selectedPickupPoint = findUiOrderPickupPoint()
        val deliveryMethod = findDeliveryMethod() ?: return
        // The area comes from the address for DELIVERY and from the pickup point for PICKUP. The
        // other source is ignored, even if present.
        val areaId = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> selectedPickupPoint?.deliveryAreaId
        } ?: return

        // Each diet row goes through SelectDeliveryDaysDietData first, to resolve the diet owner
        // from the profile. orderPeriodId and pricingModel are carried along but not copied into
        // DataQuery. Queries equal by DataQuery.equals collapse to one in the HashSet. With no
        // diet rows, an empty set is still emitted.
        findUiDietData()?.map { uiDietData ->
            SelectDeliveryDaysDietData(
                dietId = uiDietData.dietId,
                dietVariantId = uiDietData.dietVariantId,
                dietCaloricVariantId = uiDietData.dietCaloricVariantId,
                orderDietId = uiDietData.orderDietId,
                additionIdsAndMultipliers = uiDietData.additionIdsAndMultipliers,
                mealsSelectionEnabled = uiDietData.mealsSelectionEnabled,
                menuSelectionEnabled = uiDietData.menuSelectionEnabled,
                dietVariantMeals = uiDietData.dietVariantMeals,
                dietOwner = appPreferences.userProfile.dietOwners.firstOrNull { it.id == uiDietData.dietOwnerId },
                orderPeriodId = uiDietData.orderPeriodId,
                pricingModel = uiDietData.pricingModel
            )
        }?.forEach { data ->
            dataQueries.add(
                DataQuery(
                    dietId = data.dietId,
                    dietVariantId = data.dietVariantId,
                    dietCaloricVariantId = data.dietCaloricVariantId,
                    orderDietId = data.orderDietId,
                    addressData = selectedDeliveryAddressData,
                    mealsSelectionEnabled = data.mealsSelectionEnabled,
                    menuSelectionEnabled = data.menuSelectionEnabled,
                    dietVariantMeals = data.dietVariantMeals,
                    dietOwner = data.dietOwner,
                    deliveryAreaId = areaId,
                    deliveryMethod = deliveryMethod
                )
            )
        }

        // The flag is set before the value is assigned, so a result delivered from that assignment
        // is already accepted by onCartDataFetchSuccess.
        multipleDietsClicked = true
        multipleDietsClickQuery.value = Pair(dataQueries, result)
    }

    /**
     * Returns one cart entry per diet row, in row order. Prices, names and meals come from the
     * matching fetched cart entry, while orderDietId, itemId and period come from the row. Both
     * date fields are today's date in yyyy-MM-dd form. Arguments are positional, so their order
     * must follow the ShoppingCartData constructor.
     */
    private fun getShoppingCartData(cartDietsData: List<ShoppingCartData>): List<ShoppingCartData> {
        val shoppingCartData = mutableListOf<ShoppingCartData>()
        // Each row must have a fetched cart entry with the same dietId, dietVariantId,
        // dietCaloricVariantId and orderDietId. `first` throws NoSuchElementException when none
        // matches.
        findUiDietData()?.forEach { uiDietData ->

            val dietData = cartDietsData.first { cartDietData ->
                uiDietData.dietId == cartDietData.dietId &&
                        uiDietData.dietVariantId == cartDietData.dietVariantId &&
                        uiDietData.dietCaloricVariantId == cartDietData.dietCaloricVariantId &&
                        uiDietData.orderDietId == cartDietData.orderDietId
            }

            val diet = dietList?.find { chosADietData ->
                chosADietData.dietId == uiDietData.dietId
            }
            // Additions are matched on all four ids, with orderDietId taken from the row. Two
            // orders of the same diet variant therefore keep separate additions. A missing pricing
            // model falls back to DAILY_PRICE.
            shoppingCartData.add(
                ShoppingCartData(
                    dietData.dietId,
                    uiDietData.orderDietId,
                    dietData.dietVariantId,
                    dietData.dietCaloricVariantId,
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
                    0L,
                    dietData.dietPrice,
                    listOf(),
                    dietData.totalPrice,
                    dietData.discountPrice,
                    dietData.calories,
                    dietData.caloriesDisplayName,
                    dietData.dietName,
                    dietData.dietVariantName,
                    dietData.dietPrice,
                    dietData.userDiscount,
                    dietData.userDiscountAmount,
                    ImageManager.mapSquareImageURL(diet?.image, diet?.squareSizes?.lastOrNull()),
                    additions.filter { addition ->
                        addition.dietId == dietData.dietId &&
                                addition.dietVariantId == dietData.dietVariantId &&
                                addition.dietVariantCaloriesId == dietData.dietCaloricVariantId &&
                                addition.orderDietId == uiDietData.orderDietId
                    }.map { addition ->
                        UiAddition(
                            addition.addition.additionId,
                            addition.addition.name,
                            addition.addition.description,
                            addition.addition.image?.squareImage,
                            ImageManager.mapSquareImageURL(
                                addition.addition.image?.squareImage,
                                addition.addition.image?.squareSizes?.lastOrNull()
                            ),
                            addition.addition.price,
                            addition.addition.type,
                            addition.addition.maxQuantity,
                            addition.addition.availableOnMonday,
                            addition.addition.availableOnTuesday,
                            addition.addition.availableOnWednesday,
                            addition.addition.availableOnThursday,
                            addition.addition.availableOnFriday,
                            addition.addition.availableOnSaturday,
                            addition.addition.availableOnSunday,
                            addition.multiplier,
                        )
                    },
                    uiDietData.itemId.toLong(),
                    dietData.mealsSelectionEnabled,
                    dietData.menuSelectionEnabled,
                    dietData.dietVariantMeals,
                    dietData.dietOwner,
                    // orders without a period get a random placeholder id
                    uiDietData.orderPeriodId
                        ?: RandomGenerator.generateRandomLong(10),
                    null,
                    dietData.testOrderPeriodsIds,
                    listOf(),
                    listOf(),
                    dietData.selectedMeals,
                    BigDecimal.ZERO,
                    uiDietData.pricingModel ?: PricingModel.DAILY_PRICE,
                )
            )
        }

        // Returns an empty list when items is unset, even if cartDietsData has entries.
        return shoppingCartData
    }

    /**
     * Ignores results unless a multi-diet repeat was started here. The summary's additions list
     * merges all diets' additions, keeping the first per id. For example, two diets that both
     * offer addition id 5 contribute one entry for id 5.
     */
    fun onCartDataFetchSuccess(
        cartResult: List<OrderProvider.CartDataWithAdditions>,
        result: List<String>
    ) {
        if (!multipleDietsClicked) return
        val cartDietsData = cartResult.map { it.shoppingCartData }
        orderSummaryLiveData.value = Pair(
            first = Pair(
                first = resetCustomScheduleAdditionsMultiplier(getShoppingCartData(cartDietsData)),
                second = cartResult.map { it.additions }.flatten().distinctBy { it.id }
            ),
            second = result
        )
    }

    /**
     * Changes each entry's additions in place and returns the same list instance. Only
     * CUSTOM_SCHEDULE additions get a multiplier of 0; the others keep theirs.
     */
    private fun resetCustomScheduleAdditionsMultiplier(shoppingCartData: List<ShoppingCartData>): List<ShoppingCartData> {
        shoppingCartData.forEach { data ->
            // Custom-schedule additions start at multiplier 0 in the summary.
            data.additions = data.additions.map { uiAddition ->
                if (uiAddition.additionType == AdditionType.CUSTOM_SCHEDULE) uiAddition.copy(multiplier = 0) else uiAddition
            }
        }

        return shoppingCartData
    }

    /**
     * For a non-Stripe operator, it starts the details load at once with no card options. For
     * Stripe, it only loads the saved cards and sends them as an event, and this method doesn't
     * set the details query in that branch.
     */
    fun setupStripePaymentCards(orderId: Long) {
        viewModelScope.launch {
            if (appPreferences.companyStorage.paymentOperator != OnlinePaymentOperator.STRIPE) {
                setQuery(orderId to emptyList())
                return@launch
            }

            // The progress bar is shown before the suspending fetch, and both result branches hide
            // it again.
            eventChannel.send(OrderDetailsEvent.RenderProgressBar(true))
            when (val result = orderDetailsProvider.getStripePaymentCards()) {
                is StripePaymentCardsResult.Error -> {
                    eventChannel.send(OrderDetailsEvent.RenderProgressBar(false))
                    eventChannel.send(OrderDetailsEvent.MakeApiError(result.exception))
                }
                is StripePaymentCardsResult.Success -> {
                    // Every saved card becomes a multiple-card payment option marked as saved,
                    // with nothing selected yet.
                    val paymentCards = result.data.map { uiStripePaymentCard ->
                        UiOnlinePaymentOption(
                            paymentCard = uiStripePaymentCard.paymentCard.toRString(),
                            paymentMethodId = uiStripePaymentCard.paymentMethodId,
                            isSelected = false,
                            paymentOption = OnlinePaymentOption.MULTIPLE_CARD_PAYMENT,
                            isSavedCard = true,
                        )
                    }
                    // The first card is preselected. For example, with cards A and B, A is sent
                    // with isSelected true and B with false. With no cards, an empty list is sent.
                    val selectedPaymentCard = paymentCards.firstOrNull()
                    eventChannel.send(
                        OrderDetailsEvent.UpdatePaymentCardItems(
                            paymentCards.map {
                                it.copy(isSelected = it.paymentMethodId == selectedPaymentCard?.paymentMethodId)
                            }
                        )
                    )
                    // Sent after the card update, so the buffered channel delivers the cards
                    // before the progress bar is hidden.
                    eventChannel.send(OrderDetailsEvent.RenderProgressBar(false))
                }
            }
        }
    }

    /**
     * Marks as selected only the options whose paymentMethodId equals the chosen one and clears
     * every other option. Rows other than payment options pass through unchanged. It does nothing
     * while items is unset.
     */
    fun onlinePaymentSpinnerItemSelected(selectedPaymentOption: UiOnlinePaymentOption) {
        val items = items.value ?: return
        val newItem = items.copy(items.uiItems.map {
            when (it) {
                is UiOrderDetailsOnlinePaymentOptions -> {
                    it.copy(stripePaymentCards = it.stripePaymentCards.map { option ->
                        option.copy(isSelected = option.paymentMethodId == selectedPaymentOption.paymentMethodId)
                    })
                }
                else -> it
            }
        })

        // Uses data-class equality, so choosing the option that is already selected doesn't notify
        // observers again.
        if (items == newItem) return
        this.items.value = newItem
    }

    /**
     * A Stripe charge is made only when the operator is Stripe and the first payment-options row
     * has both a selected card and a price. In any other case, for example Stripe with no card
     * selected, only SetOrderId is sent.
     */
    fun onlinePaymentClicked(orderId: Long) {
        viewModelScope.launch {
            val onlinePaymentData = findUiOrderDetailsOnlinePaymentOptions()
            val selectedPaymentCard =
                onlinePaymentData?.stripePaymentCards?.firstOrNull { it.isSelected }
            val totalAmount = onlinePaymentData?.price
            val stripeChargeData = if (appPreferences.companyStorage.paymentOperator == OnlinePaymentOperator.STRIPE &&
                selectedPaymentCard != null && totalAmount != null
            ) {
                NetworkChargeStripeRequest(selectedPaymentCard.paymentMethodId, totalAmount)
            } else {
                null
            }
            if (stripeChargeData != null) {
                chargeStripe(orderId, stripeChargeData)
            } else {
                eventChannel.send(OrderDetailsEvent.SetOrderId)
            }
        }
    }

    /**
     * Shows progress, charges the card, then sends either the API error or the response for 3-D
     * Secure handling. Both branches hide the progress bar before their final event.
     */
    private suspend fun chargeStripe(orderId: Long, chargeStripeData: NetworkChargeStripeRequest) {
        eventChannel.send(OrderDetailsEvent.RenderProgressBar(true))
        val result = orderDetailsProvider.chargeStripe(orderId, chargeStripeData)
        when (result) {
            is OrderDetailsProvider.ChargeStripeResult.Error -> {
                eventChannel.send(OrderDetailsEvent.RenderProgressBar(false))
                eventChannel.send(OrderDetailsEvent.MakeApiError(result.exception))
            }
            is OrderDetailsProvider.ChargeStripeResult.Success -> {
                // The orders refresh runs before the UI events are sent, on success only.
                refreshFragments.refreshOrders()
                eventChannel.send(OrderDetailsEvent.RenderProgressBar(false))
                eventChannel.send(OrderDetailsEvent.Handle3DSecure(result.response))
            }
        }
    }

    /**
     * Passes the activity result to the Stripe SDK, which reports through the callback. Any error,
     * and any final status other than Succeeded, shows the same payment-failed message.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?, stripe: Stripe) {
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onError(e: Exception) {
                sendError(R.string.ordererrorspaymentFailed)
            }

            override fun onSuccess(result: PaymentIntentResult) {
                val paymentIntent = result.intent
                // Statuses such as RequiresPaymentMethod or Canceled count as failures, not as
                // pending payments.
                if (paymentIntent.status == StripeIntent.Status.Succeeded) {
                    showConfirmationDialog()
                } else {
                    sendError(R.string.ordererrorspaymentFailed)
                }
            }
        })
    }

    /**
     * The SDK callback isn't a coroutine, and channel send suspends, so the event is sent from a
     * coroutine in viewModelScope.
     */
    private fun showConfirmationDialog() {
        viewModelScope.launch {
            eventChannel.send(OrderDetailsEvent.ShowConfirmationDialog)
        }
    }

    /**
     * This is the same coroutine wrapper as showConfirmationDialog, and it carries a string
     * resource id for the UI to resolve.
     */
    private fun sendError(message: Int) {
        viewModelScope.launch {
            eventChannel.send(OrderDetailsEvent.MakeError(message))
        }
    }

    /**
     * Logs both a page-view and a view-content event for the order details page.
     */
    fun logOrderDetailsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_DETAILS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_DETAILS)
    }

    /**
     * Logs the same event pair for the payment redirect page.
     */
    fun logPaymentRedirectEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.PAYMENT_REDIRECT)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.PAYMENT_REDIRECT)
    }

    /**
     * Logs the same event pair for Stripe payment authentication.
     */
    fun logStripePaymentAuthenticationEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.STRIPE_PAYMENT_AUTHENTICATION)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.STRIPE_PAYMENT_AUTHENTICATION)
    }

    /**
     * Logs a renew event, attributed to the order details page.
     */
    fun logRetryOrderEvent(){
        googleAnalyticsEventsHelper.logRenewEvent(EventPageType.ORDER_DETAILS)
    }

}
