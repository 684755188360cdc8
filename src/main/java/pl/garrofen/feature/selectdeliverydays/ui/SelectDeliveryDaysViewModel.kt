/*
 * Backs the screen where the user picks delivery days and an order period for one diet, or for
 * every diet of a repeated order. Fragment arguments come from the order store; the list of orders
 * reaches it through setItems or setRepeatOrderData, which apply the selected period and restore
 * saved days. Each day change is applied to every order's calendar, prices are recalculated, and
 * the first order is replayed to the view through items. One-off commands go through eventFlow. On
 * continue, the selection is validated, turned into shopping cart entries and written to the order
 * store before a navigation event is sent.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.ChooseADietProvider
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.selectdeliverydays.DietVariantCaloriesMapper
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDiscountsMapper
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature
import pl.garrofen.feature.selectdeliverydays.network.model.UiDiscountCounting
import pl.garrofen.feature.selectdeliverydays.repository.SelectDeliveryDaysRepository
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysProvider.Companion.SELECTION_TYPE_AUTOMATIC
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysProvider.Companion.SELECTION_TYPE_MANUAL
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysProvider.DietVariantCaloriesResult
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysProvider.OrderAndUi
import pl.garrofen.feature.selectdeliverydays.ui.model.ContinueButtonContext
import pl.garrofen.feature.selectdeliverydays.ui.model.DataQuery
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysValidationErrorType
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendar
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.ui.model.UiDiscount
import pl.garrofen.feature.selectdeliverydays.ui.model.UiPeriodSpinner
import pl.garrofen.feature.selectdeliverydays.ui.model.UiSelectDays
import pl.garrofen.feature.selectdeliverydays.ui.model.UiStartDays
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectDeliveryMealsFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.CalendarDayHelper
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FacebookCustomEventsParamKeys
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * Builds its own providers from the injected repositories and mappers, so those dependencies are
 * not kept as fields; the rest are held for analytics, preferences and the order and meal stores.
 */
class SelectDeliveryDaysViewModel @Inject constructor(
    repository: SelectDeliveryDaysRepository,
    mapper: SelectDeliveryDaysDiscountsMapper,
    dietsRepository: ChooseADietRepository,
    dietsMapper: ChooseADietMapper,
    selectDeliveryDaysFeature: SelectDeliveryDaysFeature,
    dietVariantCaloriesMapper: DietVariantCaloriesMapper,
    private val appPreferences: AppPreferences,
    private val selectMealsStore: SelectMealsStore,
    private val orderStore: OrderStore,
    private val calendarDayHelper: CalendarDayHelper,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * Created here rather than injected, so this view model owns it and disposes it in onCleared.
     */
    private val provider = SelectDeliveryDaysProvider(
        repository, mapper, selectDeliveryDaysFeature, appPreferences, dietVariantCaloriesMapper, calendarDayHelper
    )
    private val dietsProvider = ChooseADietProvider(dietsRepository, dietsMapper)

    /**
     * Read from the order store on every access, so later updates to the store are seen without
     * caching.
     */
    val selectDeliveryDaysFragmentArgs: SelectDeliveryDaysFragmentArgs?
        get() = orderStore.uiState.value.selectDeliveryDaysFragmentArgs

    /**
     * Only the first diet's pricing model is read; it is treated as the model for the whole
     * screen.
     */
    val pricingModelFromArgs: PricingModel?
        get() = selectDeliveryDaysFragmentArgs?.dietData?.firstOrNull()?.pricingModel

    /**
     * Buffered, so events sent while no collector is active wait in the channel; receiveAsFlow
     * hands each event to only one collector.
     */
    private val eventChannel = Channel<SelectDeliveryDaysEvent>(Channel.BUFFERED)
    val eventFlow: Flow<SelectDeliveryDaysEvent> = eventChannel.receiveAsFlow()

    // Replays the latest state so a recreated view draws it again; every change emits, even of the same object.
    private val _items = MutableSharedFlow<OrderAndUi>(replay = 1, extraBufferCapacity = 1)
    val items: Flow<OrderAndUi> = _items

    /**
     * Carries the result of validate (null when every check passed) together with the button
     * context that was passed in, so the view knows which continue action to take.
     */
    internal val calendarSelectedDaysValidation =
        SingleLiveEvent<Pair<SelectDeliveryDaysValidationErrorType?, ContinueButtonContext>>()

    /**
     * The Unit source has a value from the start, so the switch runs once when the LiveData is
     * first observed. Without arguments it returns an empty LiveData that never emits. The queries
     * go into a HashSet, so diets with equal query data are fetched only once. The order period id
     * is taken from the first diet only.
     */
    val fetchSelectDeliveryDays: LiveData<FetchState<List<OrderAndUi>>> = MutableLiveData(Unit).switchMap {
        val args = selectDeliveryDaysFragmentArgs ?: return@switchMap MutableLiveData()
        provider.getDiscounts(
            HashSet(args.dietData.map { diet ->
                DataQuery(
                    diet.dietId, diet.dietVariantId, diet.dietCaloricVariantId, diet.orderDietId,
                    args.selectedDeliveryAddressData, diet.mealsSelectionEnabled, diet.menuSelectionEnabled,
                    diet.dietVariantMeals, diet.dietOwner, deliveryAreaId(args), args.deliveryMethod
                )
            }),
            args.dietData.firstOrNull()?.orderPeriodId,
            args.editedOrderDietId,
            args.deliveryMethod,
            args.selectedDeliveryAddressData
        )
    }

    /**
     * Loads the diet list once on first observation; the view is expected to pass the result back
     * through setDietList.
     */
    val fetchDiets: LiveData<FetchState<List<UiChoseADiet>>> = MutableLiveData(Unit).switchMap { dietsProvider.getDietList() }

    /**
     * Used only to look up the diet image when cart entries are built.
     */
    private var dietList: List<UiChoseADiet> = emptyList()
    // The diets configured here: one, or every diet of a repeated order.
    private var orders: List<OrderAndUi> = emptyList()
    /**
     * Filled only by onScreenStarted and only for the order-period pricing model; while empty,
     * orderPeriodPrice returns null.
     */
    private var variantCalories: List<UiDietVariantCalories> = emptyList()

    /**
     * The first order drives the calendar, the period spinner, emitted items and analytics, while
     * date changes are applied to all orders.
     */
    private val current: OrderAndUi? get() = orders.firstOrNull()
    private val calendar: UiCalendar? get() = current?.calendar()
    /**
     * The first period marked selected in the first order's spinner; null before data arrives or
     * when none is selected.
     */
    private val selectedPeriod: UiCalendarOrderPeriod?
        get() = current?.uiItems?.filterIsInstance<UiPeriodSpinner>()?.firstOrNull()?.periods?.firstOrNull { it.isSelected }

    /**
     * A test order takes its minimum from the company's test order settings; otherwise the
     * selected period's minimum is used, or 0 when no period is selected.
     */
    val minOrderPeriodDays: Int
        get() = if (getUiTestOrderIsChecked()) appPreferences.companyStorage.testOrderConfiguration.minTestOrderDays
        else selectedPeriod?.minOrderDays ?: 0

    /**
     * Clears the meal selection state first, so a later meals step starts fresh. For the
     * order-period pricing model it then loads per-period prices in the background, showing the
     * progress bar for the whole request. It hides the bar after both success and error.
     */
    fun onScreenStarted() {
        selectMealsStore.clearState()
        if (FacebookSdk.isInitialized()) facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_CALENDAR)
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_CALENDAR)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_CALENDAR)

        val args = selectDeliveryDaysFragmentArgs ?: return
        // Stops here unless the first diet uses order-period pricing, so variantCalories stays
        // empty for daily pricing.
        val diet = args.dietData.firstOrNull()?.takeIf { it.pricingModel == PricingModel.ORDER_PERIOD_PRICE } ?: return
        viewModelScope.launch {
            eventChannel.send(SelectDeliveryDaysEvent.RenderProgressBar(true))
            when (val result = provider.getDietVariantCalories(diet.dietId, diet.dietVariantId, deliveryAreaId(args))) {
                is DietVariantCaloriesResult.Success -> {
                    variantCalories = result.data
                    // The prices may arrive after start has run, so the selected period is priced
                    // again and the new cost text is emitted.
                    selectedPeriod?.let { updatePeriodPrice(it) }
                    emit()
                }
                is DietVariantCaloriesResult.Error -> eventChannel.send(SelectDeliveryDaysEvent.MakeError(result.exception))
            }
            eventChannel.send(SelectDeliveryDaysEvent.RenderProgressBar(false))
        }
    }

    fun setDietList(list: List<UiChoseADiet>) {
        dietList = list
    }

    /**
     * Replaces the orders with a single diet and restores the days already saved for the edited
     * diet in the cart; with no matching entry, the selection starts empty.
     */
    fun setItems(orderAndUi: OrderAndUi, args: SelectDeliveryDaysFragmentArgs) {
        orders = listOf(orderAndUi)
        start(args.shoppingCart.find { it.orderDietId == args.editedOrderDietId }?.stringCalendarDays.orEmpty())
    }

    /**
     * Keeps every diet of the repeated order and restores the retried order's days, which
     * setSelectedDates then applies to all of them.
     */
    fun setRepeatOrderData(result: List<OrderAndUi>) {
        orders = result
        start(selectDeliveryDaysFragmentArgs?.retryOrderDaysAsString.orEmpty())
    }

    /**
     * applyPeriod runs first because it replaces the calendar with a copy carrying the period's
     * settings; the calendar is read only after that, so goToFirstMonth and the discount events
     * use the new copy.
     */
    private fun start(days: List<String>) {
        selectedPeriod?.let { applyPeriod(it) }
        val calendar = calendar ?: return
        calendar.goToFirstMonth = true
        viewModelScope.launch {
            // The visibility event is always sent; the ranges view is only initialised when there
            // are discounts to show.
            eventChannel.send(SelectDeliveryDaysEvent.SetDiscountRangesViewVisibility(calendar.discount.isNotEmpty()))
            if (calendar.discount.isNotEmpty()) {
                eventChannel.send(SelectDeliveryDaysEvent.InitDiscountsRangesView(calendar.discount, calendar.price))
            }
        }
        val today = LocalDate.now()
        // Saved days that are already in the past are dropped. For example, if yesterday and
        // tomorrow are restored, only tomorrow stays selected.
        setSelectedDates(days.map(AppDateUtils::parseLocalDateFromString).filter { !it.isBefore(today) }.map(::calendarDay))
    }

    /**
     * Changes the calendar in place and then emits; the shared flow re-emits the same object, so
     * the view redraws anyway.
     */
    fun setCalendarEditDietMode(editDietMode: Boolean) {
        calendar?.editDietMode = editDietMode
        emit()
    }

    /**
     * The calendar's order count is the number of cart entries in the given arguments.
     */
    fun updateNumberOfOrders(args: SelectDeliveryDaysFragmentArgs) {
        calendar?.numberOfOrders = args.shoppingCart.size
        emit()
    }

    /**
     * Picking the period that is already selected does nothing. Any other period resets the
     * calendar rules and clears the selection, because the old days may break the new period's
     * rules.
     */
    fun selectDeliveryPeriod(item: UiCalendarOrderPeriod) {
        if (item.itemId == selectedPeriod?.itemId) return
        applyPeriod(item)
        setSelectedDates(emptyList())
    }

    /**
     * Only remembers the shown month; nothing is emitted.
     */
    fun onMonthChanged(date: CalendarDay) {
        calendar?.currentMonth = date
    }

    /**
     * In any mode other than automatic, the view's own selection is taken as it is. In automatic
     * mode, tapping a day that is already selected clears the whole selection. Tapping any other
     * day fills forward from it with numberOfDays deliverable days, scanning at most MAX_SCAN_DAYS
     * dates. For example, with 5 days and no weekend delivery, tapping a Thursday selects
     * Thursday, Friday, Monday, Tuesday and Wednesday. If fewer deliverable days exist in the scan
     * window, the selection is shorter.
     */
    fun onCalendarClicked(selectedDays: List<CalendarDay>, days: Int, day: CalendarDay) {
        val calendar = calendar ?: return
        setSelectedDates(
            when {
                calendar.selectionType != SELECTION_TYPE_AUTOMATIC -> selectedDays
                day in calendar.selectedDates -> emptyList()
                else -> generateSequence(day.date) { it.plusDays(1) }.take(MAX_SCAN_DAYS)
                    .filter { isDeliverable(calendar, it) }.take(numberOfDays()).map(::calendarDay).toList()
            }
        )
    }

    fun clearSelectedDays() = setSelectedDates(emptyList())

    /**
     * Adds the next seven calendar days after the last selected day, or from minDate when nothing
     * is selected. Only days that can be delivered and whose weekend checkbox is ticked are added.
     * The week is rejected whole when it would pass the period's maximum, where 0 or less means no
     * limit. For example, with 10 days selected, a maximum of 14 and 5 days found, the total would
     * be 15, so false is returned and nothing changes.
     */
    fun addWeek(): Boolean {
        val calendar = calendar ?: return false
        val from = calendar.selectedDates.maxOfOrNull { it.date }?.plusDays(1) ?: minDate(calendar)
        val week = (0L until DAYS_IN_WEEK).map { from.plusDays(it) }
            .filter { isDeliverable(calendar, it) && isWeekendChecked(calendar, it) }
        val maxDays = selectedPeriod?.maxOrderDays?.takeIf { it > 0 } ?: Int.MAX_VALUE
        if (calendar.selectedDates.size + week.size > maxDays) return false
        setSelectedDates(calendar.selectedDates + week.map(::calendarDay))
        return true
    }

    fun getUiTestOrderIsChecked(): Boolean = calendar?.isTestOrder == true

    fun getAdditions(): List<UiAddition>? = current?.additions

    /**
     * Expects the day names in Monday-to-Sunday order, at most seven; each name is kept only when
     * its start flag at the same index is set. With no calendar, all names are returned.
     */
    fun getAvailableFirstDays(dayNames: List<String>): List<String> {
        val startDays = calendar?.startDays ?: return dayNames
        return dayNames.filterIndexed { index, _ -> startDays.flags()[index] }
    }

    /**
     * Validation runs on each click and the result is posted as a single event, so it is not
     * redelivered when the view is recreated.
     */
    internal fun buttonNextClicked(context: ContinueButtonContext) {
        calendarSelectedDaysValidation.value = Pair(validate(), context)
    }

    /**
     * The checks run in order and the first failure wins. For example, a test order with no days
     * reports NO_DAYS_SELECTED, not a test-order minimum. Without a calendar it reports
     * NO_DAYS_SELECTED.
     */
    private fun validate(): SelectDeliveryDaysValidationErrorType? {
        val calendar = calendar ?: return SelectDeliveryDaysValidationErrorType.NO_DAYS_SELECTED
        val period = selectedPeriod
        val testConfiguration = appPreferences.companyStorage.testOrderConfiguration
        // Sorted so that first and last are the earliest and latest selected days, which the
        // start-day and gap checks rely on.
        val days = calendar.selectedDates.map { it.date }.sorted()
        return when {
            period?.selectionType == SELECTION_TYPE_DISABLED -> SelectDeliveryDaysValidationErrorType.NO_PERIOD_SELECTED
            days.isEmpty() -> SelectDeliveryDaysValidationErrorType.NO_DAYS_SELECTED
            calendar.isTestOrder && days.size < testConfiguration.minTestOrderDays -> SelectDeliveryDaysValidationErrorType.MIN_DAYS_TEST_ORDER
            // A test-order maximum of 0 means no upper limit; the same holds for the period
            // maximum below.
            calendar.isTestOrder && testConfiguration.maxTestOrderDays > 0 && days.size > testConfiguration.maxTestOrderDays ->
                SelectDeliveryDaysValidationErrorType.MAX_DAYS_TEST_ORDER
            period != null && days.size < period.minOrderDays -> SelectDeliveryDaysValidationErrorType.MIN_PERIOD_DAYS
            period != null && period.maxOrderDays > 0 && days.size > period.maxOrderDays -> SelectDeliveryDaysValidationErrorType.MAX_PERIOD_DAYS
            // Checked only when at least one start day is enabled. Monday has the value 1 and maps
            // to index 0 of the flags.
            calendar.startDays.flags().any { it } && !calendar.startDays.flags()[days.first().dayOfWeek.value - 1] ->
                SelectDeliveryDaysValidationErrorType.FIRST_DAY
            // When gaps are not allowed, every deliverable day between the first and last
            // selection must be selected. Undeliverable days do not count as gaps. For example,
            // Monday, Tuesday and Thursday with a deliverable Wednesday fails, but Friday and
            // Monday with weekends off passes.
            period?.orderGapsAllowed == false && generateSequence(days.first()) { it.plusDays(1) }.takeWhile { !it.isAfter(days.last()) }
                .any { it !in days && isDeliverable(calendar, it) } -> SelectDeliveryDaysValidationErrorType.ALLOWED_GAPS
            // Under order-period pricing, the current diet's caloric variant must have a price for
            // the selected period; with no prices loaded, this fails.
            pricingModelFromArgs == PricingModel.ORDER_PERIOD_PRICE && current?.let { orderPeriodPrice(it.shoppingCartData, period) } == null ->
                SelectDeliveryDaysValidationErrorType.PRICE_LIST_NOT_VALID
            // Passing null makes the check count the cart rebuilt from the current selection.
            calendar.isTestOrder && !validateMaxTestOrderDiets(null) -> SelectDeliveryDaysValidationErrorType.MAX_DIET
            else -> null
        }
    }

    /**
     * Counts cart entries whose order period is one of that entry's test-order periods. Equal to
     * the configured maximum still passes. The given arguments' cart is used when present;
     * otherwise the cart is rebuilt from this screen.
     */
    fun validateMaxTestOrderDiets(args: ChooseAdditionsFragmentArgs?): Boolean =
        (args?.shoppingCart ?: shoppingCart()).count { it.orderPeriodId in it.testOrderPeriodsIds } <=
                appPreferences.companyStorage.testOrderConfiguration.maxTestOrderDiets

    /**
     * Returns null when there are no fragment arguments. Otherwise it builds the additions
     * arguments from the rebuilt cart and writes them to the order store as a side effect. The
     * selected days are read back from the cart entry of the current diet.
     */
    fun getChooseAdditionsFragmentArgs(orderPath: OrderPath): ChooseAdditionsFragmentArgs? {
        val args = selectDeliveryDaysFragmentArgs ?: return null
        val cart = shoppingCart()
        val orderDietId = current?.shoppingCartData?.orderDietId
        return ChooseAdditionsFragmentArgs(
            additions = getAdditions().orEmpty(),
            selectedDaysAsString = cart.find { it.orderDietId == orderDietId }?.stringCalendarDays.orEmpty(),
            orderDietId = orderDietId,
            testOrder = getUiTestOrderIsChecked(),
            editAdditions = orderPath == OrderPath.EDIT_ORDER,
            orderPath = orderPath,
            selectedDeliveryAddressData = args.selectedDeliveryAddressData,
            shoppingCart = cart,
            deliveryMethod = args.deliveryMethod,
            pickupPoint = args.pickupPoint
        ).also(orderStore::updateChooseAdditionsFragmentArgs)
    }

    /**
     * Writes the meal-step arguments before sending the navigation event, so the next screen finds
     * them in the store; without a current order nothing is stored or sent.
     */
    fun navigateToSelectDeliveryMeals(orderPath: OrderPath) {
        val additionsArgs = getChooseAdditionsFragmentArgs(orderPath) ?: return
        val cartData = current?.shoppingCartData ?: return
        orderStore.updateSelectDeliveryMealsArgs(
            SelectDeliveryMealsFragmentArgs(
                cartData.dietId, cartData.dietVariantId, cartData.dietCaloricVariantId, cartData.orderDietId, additionsArgs
            )
        )
        viewModelScope.launch { eventChannel.send(SelectDeliveryDaysEvent.NavigateToSelectDeliveryMealsFragment) }
    }

    /**
     * Reuses the additions arguments built above, which also writes them to the store, and copies
     * their fields into the summary arguments.
     */
    fun navigateToOrderSummaryFragment(orderPath: OrderPath) {
        val additionsArgs = getChooseAdditionsFragmentArgs(orderPath) ?: return
        orderStore.updateOrderSummaryFragmentArgs(
            OrderSummaryFragmentArgs(
                additionsArgs.testOrder,
                additionsArgs.additions,
                additionsArgs.selectedDaysAsString,
                additionsArgs.selectedDeliveryAddressData,
                additionsArgs.shoppingCart,
                additionsArgs.deliveryMethod,
                additionsArgs.pickupPoint
            )
        )
        viewModelScope.launch { eventChannel.send(SelectDeliveryDaysEvent.NavigateToOrderSummaryFragment) }
    }

    /**
     * Skips the event when the Facebook SDK is not initialised. The quantity is the number of
     * selected days, the price is the per-day price in the current range, and the value passed
     * along is the discounted total.
     */
    fun logOrderDeliveryDaysSelectedFacebookEvent() {
        if (!FacebookSdk.isInitialized()) return
        val cartData = current?.let(::cartData) ?: return
        val parameters = Bundle().apply {
            putString(FacebookCustomEventsParamKeys.PAGE_TYPE.value, EventPageType.ORDER_CALENDAR.value)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, appPreferences.companyStorage.currencyCode)
            putString(FacebookCustomEventsParamKeys.ID.value, cartData.generateFbEventDietId())
            putString(FacebookCustomEventsParamKeys.NAME.value, cartData.generateFbEventDietName())
            putLong(FacebookCustomEventsParamKeys.QUANTITY.value, cartData.numberOfDays)
            putDouble(FacebookCustomEventsParamKeys.PRICE.value, cartData.priceInRange.toDouble())
        }
        facebookEventsHelper.sendEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART, EventPageType.ORDER_CALENDAR, parameters, cartData.discountPrice
        )
    }

    /**
     * Sent only when there is a current order.
     */
    fun logViewItemEvent() {
        current?.let(::cartData)?.let { googleAnalyticsEventsHelper.logViewItemEvent(itemBundle(it)) }
    }

    /**
     * Adds the per-day price and day count to the shared item fields; the discounted total is
     * passed separately as the event value.
     */
    fun logAddToCartEvent() {
        val cartData = current?.let(::cartData) ?: return
        val bundle = itemBundle(cartData).apply {
            putDouble(FirebaseAnalytics.Param.PRICE, cartData.priceInRange.toDouble())
            putLong(FirebaseAnalytics.Param.QUANTITY, cartData.numberOfDays)
        }
        googleAnalyticsEventsHelper.logOrderCalendarAddToCartEvent(bundle, cartData.discountPrice.toDouble())
    }

    /**
     * Builds the item fields shared by the view-item and add-to-cart events. Locale.US keeps the
     * numbers in ASCII digits. For diet 3, variant 7 and caloric variant 12, the id is
     * DIET_3_7_12. The name joins diet, variant, calories, period and day count with middle dots,
     * using an empty period name when none is set.
     */
    private fun itemBundle(cartData: ShoppingCartData) = Bundle().apply {
        putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "diet")
        putString(
            FirebaseAnalytics.Param.ITEM_ID,
            String.format(Locale.US, "DIET_%d_%d_%d", cartData.dietId, cartData.dietVariantId, cartData.dietCaloricVariantId)
        )
        putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            String.format(
                Locale.US, "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %d", cartData.dietName, cartData.dietVariantName,
                cartData.caloriesDisplayName, cartData.orderPeriodName.orEmpty(), cartData.numberOfDays
            )
        )
    }

    /**
     * Disposes both providers this view model created.
     */
    override fun onCleared() {
        provider.dispose()
        dietsProvider.dispose()
    }

    /**
     * tryEmit does not suspend, so plain functions can call it; only the first order is sent to
     * the view.
     */
    private fun emit() {
        current?.let { _items.tryEmit(it) }
    }

    /**
     * The same sorted dates are applied to every order, so all diets of a repeated order share one
     * selection. Prices are recalculated before updatePeriodPrice, because daily pricing reads the
     * discounted total computed here. After emitting, the discount bar gets the current calendar's
     * day count.
     */
    private fun setSelectedDates(dates: List<CalendarDay>) {
        orders.forEach { order -> order.calendar()?.let { recalculate(it, dates.sortedBy { it.date }) } }
        updatePeriodPrice(selectedPeriod)
        emit()
        val calendar = calendar ?: return
        viewModelScope.launch {
            eventChannel.send(SelectDeliveryDaysEvent.UpdateDiscountRangesBar(calendar.numberOfDays, calendar.discount, calendar.price))
        }
    }

    /**
     * Recalculates the calendar's prices for the given dates. A test order uses the test price.
     * Otherwise the first range containing the day count gives the per-day price, falling back to
     * the base price. For example, with a base price of 50, a range of 10 to 19 at 45, and 12
     * days: the total is 600, the discounted price is 540 and the saving is 60. The discount type
     * comes from the first discount tier covering the count.
     */
    private fun recalculate(calendar: UiCalendar, dates: List<CalendarDay>) = with(calendar) {
        selectedDates = dates
        numberOfDays = dates.size
        val days = BigDecimal(numberOfDays)
        priceInRange = if (isTestOrder) testPrice else ranges.entries.firstOrNull { numberOfDays in it.key }?.value ?: price
        totalPrice = (if (isTestOrder) testPrice else price).multiply(days)
        discountPrice = priceInRange.multiply(days)
        discountCounting = UiDiscountCounting(
            totalPrice.subtract(discountPrice),
            discount.firstOrNull { numberOfDays in it.daysMin..it.daysMax }?.discountType
        )
    }

    /**
     * Marks only the matching period as selected and copies its rules into the calendar. dateFrom
     * is replaced even with null, while dateTo keeps the old value when the period has none. Each
     * order object is updated in place through its uiItems and then repriced.
     */
    private fun applyPeriod(period: UiCalendarOrderPeriod) {
        orders = orders.map { order ->
            order.uiItems = order.uiItems.map { item ->
                when (item) {
                    is UiPeriodSpinner -> item.copy(periods = item.periods.map { it.copy(isSelected = it.itemId == period.itemId) })
                    is UiCalendar -> item.copy(
                        selectionType = period.selectionType,
                        allDaysDisabled = period.selectionType == SELECTION_TYPE_DISABLED,
                        startDays = with(period) {
                            UiStartDays(startOnMonday, startOnTuesday, startOnWednesday, startOnThursday, startOnFriday, startOnSaturday, startOnSunday)
                        },
                        selectDays = with(period) {
                            UiSelectDays(selectMonday, selectTuesday, selectWednesday, selectThursday, selectFriday, selectSaturday, selectSunday)
                        },
                        lockUncheckedDays = period.lockUncheckedDays,
                        dateFrom = period.dateFrom?.let(AppDateUtils::parseLocalDateFromString),
                        dateTo = period.dateTo?.let(AppDateUtils::parseLocalDateFromString) ?: item.dateTo,
                        isTestOrder = period.testOrder
                    )
                    else -> item
                }
            }
            order
        }
        updatePeriodPrice(period)
    }

    /**
     * Under order-period pricing, the cost text is the period's price for the order's caloric
     * variant. Otherwise it is the discounted total, but only once days are selected. With no
     * price, the text is empty. Each order is replaced by a copy, so orders must be re-read after
     * this call.
     */
    private fun updatePeriodPrice(period: UiCalendarOrderPeriod?) {
        orders = orders.map { order ->
            val price = if (pricingModelFromArgs == PricingModel.ORDER_PERIOD_PRICE) orderPeriodPrice(order.shoppingCartData, period)
            else order.calendar()?.takeIf { it.numberOfDays > 0 }?.discountPrice
            order.copy(dietCostInfo = price?.formatCurrency(appPreferences).orEmpty())
        }
    }

    /**
     * Returns null when prices are not loaded, when the caloric variant has no entry, or when the
     * period is null or not listed; pickup orders take the pickup price.
     */
    private fun orderPeriodPrice(cartData: ShoppingCartData, period: UiCalendarOrderPeriod?): BigDecimal? =
        variantCalories.find { it.dietVariantCaloriesId == cartData.dietCaloricVariantId }?.orderPeriodsPrices
            ?.find { it.orderPeriodId == period?.itemId }
            ?.let { if (selectDeliveryDaysFragmentArgs?.deliveryMethod == DeliveryMethod.PICKUP) it.pickupPrice else it.price }

    /**
     * Turns an order's current selection into a cart entry. With no selected days, the entry keeps
     * its stored from and to dates. A period counts only when its id is above 0. A period price,
     * when found, replaces both totals, while the per-day price always comes from the calendar.
     */
    private fun cartData(order: OrderAndUi): ShoppingCartData {
        val calendar = order.calendar()
        val days = calendar?.selectedDates.orEmpty().map(calendarDayHelper::convertCalendarDayToStringDate)
        val period = selectedPeriod?.takeIf { it.itemId > 0 }
        val periodPrice = orderPeriodPrice(order.shoppingCartData, period)
        val diet = dietList.find { it.dietId == order.shoppingCartData.dietId }
        return order.shoppingCartData.copy(
            fromDateAsString = days.firstOrNull() ?: order.shoppingCartData.fromDateAsString,
            toDateAsString = days.lastOrNull() ?: order.shoppingCartData.toDateAsString,
            numberOfDays = days.size.toLong(),
            stringCalendarDays = days,
            totalPrice = periodPrice ?: calendar?.totalPrice ?: BigDecimal.ZERO,
            discountPrice = periodPrice ?: calendar?.discountPrice ?: BigDecimal.ZERO,
            priceInRange = calendar?.priceInRange ?: BigDecimal.ZERO,
            dietImage = ImageManager.mapSquareImageURL(diet?.image, diet?.squareSizes?.lastOrNull()),
            orderPeriodId = period?.itemId ?: 0L,
            orderPeriodName = period?.displayName,
            orderPeriodPrice = periodPrice ?: BigDecimal.ZERO,
            pricingModel = pricingModelFromArgs ?: PricingModel.DAILY_PRICE
        )
    }

    // The configured diets replace cart entries with the same orderDietId and keep their additions.
    private fun shoppingCart(): List<ShoppingCartData> {
        // Unchanged entries keep their order, and the configured diets are appended at the end.
        // For example, with A, B and C in the cart and B reconfigured, the result is A, C, B.
        val cart = selectDeliveryDaysFragmentArgs?.shoppingCart.orEmpty()
        val newEntries = orders.map { order ->
            cartData(order).let { data -> cart.find { it.orderDietId == data.orderDietId }?.let { data.copy(additions = it.additions) } ?: data }
        }
        return cart.filterNot { old -> newEntries.any { it.orderDietId == old.orderDietId } } + newEntries
    }

    /**
     * The period's day count is used when positive; otherwise the company default is used.
     */
    private fun numberOfDays(): Int =
        selectedPeriod?.numberOfDays?.takeIf { it > 0 } ?: appPreferences.companyStorage.defaultOrderDaysCount.toInt()

    /**
     * The latest of the period start, the first orderable date and today; today is always in the
     * list, so a maximum exists.
     */
    private fun minDate(calendar: UiCalendar): LocalDate =
        listOfNotNull(calendar.dateFrom, calendar.firstAvailableOrderDate, LocalDate.now()).maxOrNull()!!

    /**
     * In manual mode without locked days, any weekday passes the weekday rule; otherwise the
     * period's day flag must be set. Friday, Saturday and Sunday also need their availability
     * flags in every mode. The day must also fall within minDate and dateTo and must not be
     * excluded.
     */
    private fun isDeliverable(calendar: UiCalendar, date: LocalDate): Boolean = with(calendar) {
        val anyWeekday = selectionType == SELECTION_TYPE_MANUAL && !lockUncheckedDays
        val weekdayAllowed = (anyWeekday || selectDays.flags()[date.dayOfWeek.value - 1]) && when (date.dayOfWeek) {
            DayOfWeek.FRIDAY -> fridayOrdersAvailable
            DayOfWeek.SATURDAY -> saturdayOrdersAvailable
            DayOfWeek.SUNDAY -> sundayOrdersAvailable
            else -> true
        }
        !allDaysDisabled && weekdayAllowed && !date.isBefore(minDate(calendar)) && !date.isAfter(dateTo) &&
                calendarDay(date) !in daysExcluded
    }

    /**
     * Applies the user's weekend checkboxes; only addWeek uses this, and weekdays always pass.
     */
    private fun isWeekendChecked(calendar: UiCalendar, date: LocalDate): Boolean = when (date.dayOfWeek) {
        DayOfWeek.FRIDAY -> calendar.fridaysIsSelected
        DayOfWeek.SATURDAY -> calendar.saturdaysIsSelected
        DayOfWeek.SUNDAY -> calendar.sundaysIsSelected
        else -> true
    }

    /**
     * Uses the address area for delivery and the pickup point's area for pickup, with 0 when that
     * is missing.
     */
    private fun deliveryAreaId(args: SelectDeliveryDaysFragmentArgs): Long = when (args.deliveryMethod) {
        DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
        DeliveryMethod.PICKUP -> args.pickupPoint?.deliveryAreaId
    } ?: 0L

    /**
     * The first calendar item among the order's UI items, or null when there is none.
     */
    private fun OrderAndUi.calendar(): UiCalendar? = uiItems.filterIsInstance<UiCalendar>().firstOrNull()

    /**
     * Flags in Monday-first order, so index dayOfWeek.value - 1 selects the flag for a date.
     */
    private fun UiStartDays.flags() =
        listOf(startOnMonday, startOnTuesday, startOnWednesday, startOnThursday, startOnFriday, startOnSaturday, startOnSunday)

    private fun UiSelectDays.flags() =
        listOf(selectMonday, selectTuesday, selectWednesday, selectThursday, selectFriday, selectSaturday, selectSunday)

    /**
     * Builds the calendar widget's day from the year, month value and day of month.
     */
    private fun calendarDay(date: LocalDate): CalendarDay = CalendarDay.from(date.year, date.monthValue, date.dayOfMonth)

    /**
     * One-off commands for the view, delivered through eventFlow.
     */
    sealed class SelectDeliveryDaysEvent {
        data class MakeError(val error: Throwable) : SelectDeliveryDaysEvent()
        data class RenderProgressBar(val isVisible: Boolean) : SelectDeliveryDaysEvent()
        object NavigateToSelectDeliveryMealsFragment : SelectDeliveryDaysEvent()
        object NavigateToOrderSummaryFragment : SelectDeliveryDaysEvent()
        // Sent after every date change with the current calendar's day count, discounts and base
        // price.
        data class UpdateDiscountRangesBar(
            val numberOfSelectedDays: Int,
            val discounts: List<UiDiscount>,
            val normalPrice: BigDecimal
        ) : SelectDeliveryDaysEvent()
        data class InitDiscountsRangesView(val uiDiscounts: List<UiDiscount>, val normalPrice: BigDecimal) : SelectDeliveryDaysEvent()
        data class SetDiscountRangesViewVisibility(val isVisible: Boolean) : SelectDeliveryDaysEvent()
    }

    /**
     * SELECTION_TYPE_DISABLED is compared with the period's selection type; it disables every day
     * and fails validation. DAYS_IN_WEEK is the span addWeek scans, and MAX_SCAN_DAYS bounds the
     * automatic fill's search forward.
     */
    companion object {
        private const val SELECTION_TYPE_DISABLED = "DISABLED"
        private const val DAYS_IN_WEEK = 7L
        private const val MAX_SCAN_DAYS = 400
    }
}
