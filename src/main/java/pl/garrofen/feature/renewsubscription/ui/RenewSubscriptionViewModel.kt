/*
 * Drives a subscription renewal screen: on creation it fetches order periods, discounts and
 * additions for the delivery area or address in the navigation args, keeps only subscription
 * periods, preselects the period named in the args and sends the calendar range to the UI, then
 * may auto-select the first start date. All screen data lives in one MutableStateFlow of
 * RenewSubscriptionState that mapStateToUi turns into UiRenewSubscriptionState, while one-shot
 * actions go out through a conflated event channel. Calendar clicks either toggle single days or
 * rebuild a whole multi-week selection. The renew button validates the selection first, then posts
 * the sorted dates and navigates to confirmation.
 */
package pl.garrofen.feature.renewsubscription.ui

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.dietconfiguration.network.model.Periodicity
import pl.garrofen.feature.dietconfiguration.ui.CalendarValidator
import pl.garrofen.feature.dietconfiguration.ui.DietConfigCalendarHelper
import pl.garrofen.feature.dietconfiguration.ui.DietConfigurationProvider
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.StripePaymentCardsResult
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.renewsubscription.network.model.RenewSubscriptionRequest
import pl.garrofen.feature.renewsubscription.ui.mapper.RenewSubscriptionCalendarMapper
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsProvider

class RenewSubscriptionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    appPreferences: AppPreferences,
    private val dietConfigurationProvider: DietConfigurationProvider,
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val renewSubscriptionCalendarMapper: RenewSubscriptionCalendarMapper,
    private val calendarValidator: CalendarValidator,
    private val renewSubscriptionProvider: RenewSubscriptionProvider,
    private val stripePaymentMethodsProvider: StripePaymentMethodsProvider,
) : ViewModel() {

    /**
     * Navigation arguments restored from the SavedStateHandle; they supply the diet ids, the
     * delivery method and address, the pickup area, the preselected order period, the subscription
     * id and the subscription name.
     */
    private val args =
        RenewSubscriptionFragmentArgs.fromSavedStateHandle(savedStateHandle).renewSubscriptionArgs
    /**
     * Used only to build the formatter in getSelectedDaysAsString.
     */
    private val locale = appPreferences.companyStorage.localizationSettings.locale
    /**
     * Null when the company storage has no default delivery area; it is passed as-is into the
     * configuration request.
     */
    private val defaultCompanyDeliveryAreaId = appPreferences.companyStorage.defaultDeliveryArea?.deliveryAreaId

    /**
     * Only the delivery method and address come from the args; everything else starts at the
     * RenewSubscriptionState defaults until the configuration request succeeds.
     */
    private val _state = MutableStateFlow(
        RenewSubscriptionState(
            deliveryMethod = args.deliveryMethod,
            selectedDeliveryAddressData = args.selectedDeliveryAddressData,
        )
    )

    /**
     * A plain map over the StateFlow, so every collector runs mapStateToUi again for each emitted
     * state.
     */
    val uiState = _state.map { mapStateToUi(it) }

    /**
     * CONFLATED keeps only the newest unreceived event, so send never suspends, but an event not
     * yet collected is replaced by the next one sent.
     */
    private val _eventChannel = Channel<RenewSubscriptionEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    /**
     * The when over WeekMode is exhaustive; the resulting day goes to both the SetCalendarRanges
     * event and the calendar mapper.
     */
    private val firstDayOfWeek = when (appPreferences.companyStorage.weekMode) {
        WeekMode.START_MONDAY -> DayOfWeek.MONDAY
        WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
    }

    /**
     * Launched in viewModelScope, so the fetch is cancelled if the ViewModel is cleared first.
     */
    init {
        viewModelScope.launch {
            getCalendarConfiguration()
        }
    }

    private suspend fun getCalendarConfiguration() {
        val deliveryMethod = args.deliveryMethod
        val authorizedUserAddressId = args.selectedDeliveryAddressData?.userAddressId
        // DELIVERY takes the area of the chosen address, while PICKUP takes the pickup point's
        // area from the args.
        val deliveryAreaId = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> args.selectedDeliveryAddressData?.deliveryAreaId
            DeliveryMethod.PICKUP -> args.pickupPointDeliveryAreaId
        }

        // With neither an address id nor an area id, nothing is fetched, the progress bar is never
        // shown and the configuration stays null, so getSelectedOrderPeriod returns null and
        // calendar clicks do nothing.
        if (authorizedUserAddressId == null && deliveryAreaId == null) {
            return
        }

        // The progress bar is switched off at the end whichever of the three result branches runs.
        setProgressVisibility(true)
        when (val result = dietConfigurationProvider.getDiscountsAndAdditions(
            args.dietId,
            args.dietVariantId,
            args.dietCaloricVariantId,
            deliveryAreaId,
            authorizedUserAddressId,
            deliveryMethod,
            args.orderPeriodId,
            false,
            defaultCompanyDeliveryAreaId
        )) {
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Error -> handleCalendarConfigurationFetchError(result.exception)
            is DietConfigurationProvider.DiscountsAndAdditionsResult.Success -> handleCalendarConfigurationFetchSuccess(result.data)
            is DietConfigurationProvider.DiscountsAndAdditionsResult.DeliveryAreaError -> handleDeliveryAreaError(result.message)
        }
        setProgressVisibility(false)
    }

    /**
     * The error is both sent as a one-shot event and stored in the state, so the error view stays
     * visible after the event has been consumed.
     */
    private suspend fun handleDeliveryAreaError(@StringRes message: Int) {
        _eventChannel.send(RenewSubscriptionEvent.MakeErrorFromStringRes(message))
        setErrorMessage(message)
    }

    /**
     * The event carries the exception itself, while the persistent error view always shows the
     * generic data-fetch message.
     */
    private suspend fun handleCalendarConfigurationFetchError(exception: ApiException) {
        _eventChannel.send(RenewSubscriptionEvent.MakeError(exception))
        setErrorMessage(R.string.globalerrorsdataFetchFailed)
    }

    private suspend fun handleCalendarConfigurationFetchSuccess(orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions) {
        // Only subscription categories are kept, so the later lookups in getSelectedOrderPeriod
        // and mapStateToUi see subscription periods only.
        val orderPeriods = orderPeriodsDiscountsAdditions.orderPeriodsList.filter {
            it.periodicity == Periodicity.SUBSCRIPTION
        }
        val newOrderPeriodsDiscountsAdditions =
            orderPeriodsDiscountsAdditions.copy(orderPeriodsList = orderPeriods)
        // The first category holding the period id from the args is chosen; if none matches, both
        // selected ids become null and later calendar clicks return early.
        val orderPeriodCategory = newOrderPeriodsDiscountsAdditions.orderPeriodsList.firstOrNull {
            it.orderPeriods.orEmpty().any { orderPeriod ->
                orderPeriod.itemId == args.orderPeriodId
            }
        }
        val selectedOrderPeriod = orderPeriodCategory?.orderPeriods.orEmpty().firstOrNull {
            it.itemId == args.orderPeriodId
        }
        // Replaces the configuration and clears the renew days but keeps any dates already in
        // selectedDates, since only the two ids of userActions are changed.
        _state.value = _state.value.copy(
            userActions = _state.value.userActions.copy(
                selectedOrderPeriodId = selectedOrderPeriod?.itemId,
                selectedOrderPeriodCategoryId = orderPeriodCategory?.orderPeriodCategoryId
            ),
            orderPeriodsDiscountsAdditions = newOrderPeriodsDiscountsAdditions,
            subscriptionRenewDays = emptySet(),
        )
        // The helper combines the period's own start with the first available order date; the
        // result may be null, which SetCalendarRanges and the auto-select both accept.
        val dateFrom = dietConfigCalendarHelper.getDateFrom(
            selectedOrderPeriod?.dateFrom,
            newOrderPeriodsDiscountsAdditions.discountsAdditions.firstAvailableOrderDate
        )
        val dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
        // The range is sent before the auto-select runs; the auto-select reads the configuration
        // written to the state just above.
        _eventChannel.send(
            RenewSubscriptionEvent.SetCalendarRanges(
                fromDate = dateFrom,
                toDate = dateTo,
                firstDayOfWeek = firstDayOfWeek,
            )
        )
        handleFirstDayAutoSelect(dateFrom, selectedOrderPeriod, dateTo)
    }

    /**
     * Runs only for a period flagged automaticallySelectFirstStartDate once discounts and
     * additions are loaded; it moves forward from fromDate to the first day that is neither
     * excluded nor on a disabled weekday and applies it as a click.
     */
    private fun handleFirstDayAutoSelect(
        fromDate: LocalDate?,
        selectedOrderPeriod: UiCalendarOrderPeriod?,
        dateTo: LocalDate,
    ) {
        val orderPeriodsDiscountsAdditions = _state.value.orderPeriodsDiscountsAdditions
        val discountsAdditions = orderPeriodsDiscountsAdditions?.discountsAdditions
        if (selectedOrderPeriod != null && selectedOrderPeriod.automaticallySelectFirstStartDate && discountsAdditions != null) {
            val excludedDays = dietConfigCalendarHelper.getExcludedDays(_state.value.orderPeriodsDiscountsAdditions)
            val unavailableDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
                selectedOrderPeriod,
                _state.value.calendarDisplayMode,
                _state.value.deliveryMethod,
                _state.value.selectedDeliveryAddressData,
                discountsAdditions
            )
            // If all seven weekdays are disabled, the skipping loop below could never stop, so
            // nothing is selected.
            if (unavailableDaysOfWeek.size == DaysInWeek) return
            var dateFromProcessed = fromDate ?: return
            // Skip excluded days and disabled weekdays to reach the first selectable start date
            while (dateFromProcessed in excludedDays || dateFromProcessed.dayOfWeek.value in unavailableDaysOfWeek) {
                // Weekdays are compared by ISO number, Monday 1 to Sunday 7; with 6 and 7 disabled
                // and fromDate on a Saturday, the loop stops on the Monday two days later.
                dateFromProcessed = dateFromProcessed.plusDays(1)
            }
            // If skipping ran past dateTo nothing is selected; otherwise the day goes through
            // onCalendarClicked, so it follows the same selection rules as a user tap.
            if (dateFromProcessed <= dateTo && dateFromProcessed >= fromDate) {
                onCalendarClicked(dateFromProcessed)
            }
        }
    }

    /**
     * Uses update, so the flag change is applied atomically against concurrent writes.
     */
    private fun setProgressVisibility(isVisible: Boolean) {
        _state.update { it.copy(isProgressBarVisible = isVisible) }
    }

    @VisibleForTesting
    internal fun mapStateToUi(state: RenewSubscriptionState): UiRenewSubscriptionState {
        val calendarConfig = renewSubscriptionCalendarMapper.mapToCalendarConfig(
            orderPeriodsDiscountsAdditions = state.orderPeriodsDiscountsAdditions,
            calendarUserActions = state.userActions,
            calendarDisplayMode = state.calendarDisplayMode,
            firstDayOfWeek = firstDayOfWeek,
            deliveryMethod = state.deliveryMethod,
            selectedDeliveryAddressData = state.selectedDeliveryAddressData,
            currentMonth = state.currentMonth,
            subscriptionRenewDays = state.subscriptionRenewDays,
            firstOrderDayInfoViewVisible = state.firstOrderDayInfoViewVisible,
            hideCalendar = state.hideCalendar,
        )

        // Looks the selected period up across all categories; it is null before the configuration
        // loads or when no period id is selected.
        val selectedOrderPeriod =
            state.orderPeriodsDiscountsAdditions?.orderPeriodsList?.flatMap { it.orderPeriods.orEmpty() }
                ?.find { it.itemId == state.userActions.selectedOrderPeriodId }
        return UiRenewSubscriptionState(
            subscriptionName = args.subscriptionName,
            isProgressBarVisible = state.isProgressBarVisible,
            calendarBottomInfo = if (state.userActions.selectedDates.isEmpty() &&
                state.calendarDisplayMode == CalendarDisplayMode.SELECT_FIRST_ORDER_DATE &&
                calendarConfig?.interactionBlocked != true &&
                selectedOrderPeriod?.selectionType != CalendarDisplayMode.MANUAL_SELECTION.value
            ) {
                // The prompt appears only while nothing is selected, the mode is still
                // SELECT_FIRST_ORDER_DATE, the mapper has not blocked interaction and the period
                // is not manual selection; a null period also passes the last test.
                R.string.subscriptionselectFirstDay
            } else null,
            calendarConfiguration = calendarConfig,
            errorViewMessage = state.errorViewMessage,
        )
    }

    /**
     * A null date leaves the focused month unchanged, for example when a subscription selection
     * produced no days.
     */
    private fun updateFocusMonth(state: RenewSubscriptionState, date: LocalDate?): RenewSubscriptionState =
        when {
            date != null -> state.copy(currentMonth = date)
            else -> state
        }

    /**
     * Only ever turns the info view on; it is turned off again in resetCalendarData.
     */
    private fun handleHideCalendarAfterStartDateSelection(
        state: RenewSubscriptionState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): RenewSubscriptionState =
        when {
            selectedOrderPeriod.hideCalendarAfterStartDateSelection -> state.copy(
                firstOrderDayInfoViewVisible = true
            )

            else -> state
        }

    /**
     * Recomputed on every non-removing click: true only when the period both hides the calendar
     * and auto-selects its first date, otherwise explicitly false.
     */
    private fun handleHideCalendarParam(
        state: RenewSubscriptionState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): RenewSubscriptionState =
        when {
            selectedOrderPeriod.hideCalendar &&
                    selectedOrderPeriod.automaticallySelectFirstStartDate -> state.copy(
                hideCalendar = true
            )

            else -> state.copy(hideCalendar = false)
        }

    fun toolbarLeftActionClicked() {
        viewModelScope.launch {
            _eventChannel.send(RenewSubscriptionEvent.NavigateUp)
        }
    }

    /**
     * Does nothing when no period is selected or its selectionType is neither the AUTO_SELECT nor
     * the MANUAL_SELECTION value.
     */
    fun onCalendarClicked(clickedDay: LocalDate) {
        val selectedDates = _state.value.userActions.selectedDates
        val selectedOrderPeriod = getSelectedOrderPeriod() ?: return
        val period = when (selectedOrderPeriod.selectionType) {
            CalendarDisplayMode.AUTO_SELECT.value -> CalendarDisplayMode.AUTO_SELECT
            CalendarDisplayMode.MANUAL_SELECTION.value -> CalendarDisplayMode.MANUAL_SELECTION
            else -> return
        }

        // The new state is built step by step and written once at the end, so collectors see a
        // single emission per click.
        var newState = _state.value.copy()
        newState = when {
            (clickedDay in selectedDates) && selectedOrderPeriod.editable -> {
                // Tapping an already selected day in an editable period removes it and focuses its
                // month; removing the last day returns to SELECT_FIRST_ORDER_DATE so the first-day
                // prompt shows again, while subscriptionRenewDays are left unchanged.
                val currentSelected = selectedDates.filter { it != clickedDay }.toSet()
                val updatedState = updateFocusMonth(
                    state = newState.updateSelectedDates(currentSelected),
                    date = clickedDay
                )
                when {
                    updatedState.userActions.selectedDates.isEmpty() -> updateCalendarDisplayMode(
                        updatedState,
                        CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                    )

                    else -> updatedState
                }
            }

            else -> {
                // Reached for an unselected day, or for any day when the period is not editable;
                // the display mode is first switched to the period's selection type.
                if (period != newState.calendarDisplayMode) {
                    newState = updateCalendarDisplayMode(newState, period)
                }
                // Manual selection adds the one tapped day, whereas auto-select on a subscription
                // period replaces the whole selection with weeks built from the tapped day.
                if (selectedOrderPeriod.selectionType == CalendarDisplayMode.MANUAL_SELECTION.value) {
                    newState = addManualDay(
                        state = newState,
                        date = clickedDay
                    )
                } else if (selectedOrderPeriod.selectionType == CalendarDisplayMode.AUTO_SELECT.value &&
                    selectedOrderPeriod.periodicity == Periodicity.SUBSCRIPTION
                ) {
                    newState = handleSubscriptionSelection(newState, selectedOrderPeriod, clickedDay)
                }
                // The hide-calendar flags are applied last, on top of the new selection.
                handleHideCalendarAfterStartDateSelection(
                    state = handleHideCalendarParam(newState, selectedOrderPeriod),
                    selectedOrderPeriod = selectedOrderPeriod
                )
            }
        }
        _state.value = newState
    }

    /**
     * Builds numberOfWeeks weeks of days from the clicked day and drops those after the period
     * end; the renew days are then rebuilt from the first kept day over as many whole weeks as fit
     * before one month past maxCalendarRangeDate, which ChronoUnit.WEEKS truncates, so 10 weeks
     * and 3 days yields 10.
     */
    private fun handleSubscriptionSelection(
        state: RenewSubscriptionState,
        selectedOrderPeriod: UiCalendarOrderPeriod,
        clickedDay: LocalDate,
    ): RenewSubscriptionState {
        val dateTo = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod.dateTo)
        val subscriptionDays = getSubscriptionDays(
            clickedDay,
            selectedOrderPeriod,
            selectedOrderPeriod.numberOfWeeks
        )
        // The set keeps insertion order, which is chronological here, so firstOrNull gives the
        // earliest day and lastOrNull the latest.
        val filteredSubscriptionDays = subscriptionDays.filter { it <= dateTo }
        val firstSubscriptionDay = filteredSubscriptionDays.firstOrNull()
        val renewSubscriptionDays = when (firstSubscriptionDay) {
            null -> emptySet()
            else -> getSubscriptionDays(
                firstSubscriptionDay,
                selectedOrderPeriod,
                ChronoUnit.WEEKS.between(
                    firstSubscriptionDay,
                    dietConfigCalendarHelper.maxCalendarRangeDate.plusMonths(1)
                )
            )
        }
        // The focus moves to the month of the last selected day, and the selection replaces any
        // earlier dates.
        return updateFocusMonth(state, filteredSubscriptionDays.lastOrNull())
            .updateSubscriptionRenewDays(renewSubscriptionDays)
            .updateSelectedDates(filteredSubscriptionDays.toSet())
    }

    private fun RenewSubscriptionState.updateSubscriptionRenewDays(date: Set<LocalDate>): RenewSubscriptionState {
        return copy(subscriptionRenewDays = date)
    }

    /**
     * Each week is a seven-day window starting on startDate's weekday, not a calendar week; with 5
     * days per week, a Wednesday start and only Monday to Friday available, the first window
     * yields Wednesday, Thursday, Friday, Monday and Tuesday. A numberOfWeeks of zero or less
     * gives an empty set.
     */
    private fun getSubscriptionDays(
        startDate: LocalDate,
        selectedOrderPeriod: UiCalendarOrderPeriod,
        numberOfWeeks: Long,
    ): Set<LocalDate> {
        val result: MutableSet<LocalDate> = LinkedHashSet()
        for (i in 0 until numberOfWeeks) {
            val weekDays: MutableSet<LocalDate> = LinkedHashSet()
            // Only the first window seeds startDate, and it is added without the availability
            // check; the duplicate it gets again at j equal to 0 is absorbed by the set.
            if (0.toLong() == i) {
                weekDays.add(startDate)
            }
            for (j in 0 until DaysInWeek) {
                // A window stops filling as soon as it holds numberOfDaysPerWeek days; if fewer
                // days are available, the window stays short.
                if (weekDays.size == selectedOrderPeriod.numberOfDaysPerWeek) {
                    break
                } else {
                    val dateToCheck = startDate.plusWeeks(i).plusDays(j.toLong())
                    // Availability is checked against the configuration in the current state, not
                    // against the state being built by the caller.
                    if (dietConfigCalendarHelper.checkDayAvailableWhenAutomaticSelectionType(
                            dateToCheck,
                            selectedOrderPeriod,
                            _state.value.orderPeriodsDiscountsAdditions,
                            _state.value.deliveryMethod,
                            _state.value.selectedDeliveryAddressData
                        )
                    ) {
                        weekDays.add(dateToCheck)
                    }
                }
            }
            result.addAll(weekDays)
            weekDays.clear()
        }
        return result
    }

    private fun addManualDay(state: RenewSubscriptionState, date: LocalDate): RenewSubscriptionState {
        val newState = state
            .updateSelectedDates(state.userActions.selectedDates.toMutableSet().apply {
                add(date)
            })
        return updateFocusMonth(newState, date)
    }

    private fun updateCalendarDisplayMode(
        state: RenewSubscriptionState,
        calendarDisplayMode: CalendarDisplayMode
    ): RenewSubscriptionState {
        return state.copy(calendarDisplayMode = calendarDisplayMode)
    }

    /**
     * Uses the given id or, when null, the current selection; returns the first match across all
     * categories, or null when there is no id, no configuration or no match.
     */
    private fun getSelectedOrderPeriod(orderPeriodId: Long? = null): UiCalendarOrderPeriod? {
        val orderPeriodId = orderPeriodId ?: _state.value.userActions.selectedOrderPeriodId
        return _state.value.orderPeriodsDiscountsAdditions?.orderPeriodsList?.flatMap { it.orderPeriods.orEmpty() }
            ?.find { orderPeriodId != null && it.itemId == orderPeriodId }
    }

    private fun RenewSubscriptionState.updateSelectedDates(selectedDates: Set<LocalDate>): RenewSubscriptionState {
        return copy(userActions = userActions.copy(selectedDates = selectedDates))
    }

    /**
     * Clears the dates and renew days, returns to first-date mode, focuses today's month and turns
     * both hide flags off, but keeps the loaded configuration and the selected period.
     */
    fun resetCalendarData() {
        val newState = updateFocusMonth(
            updateCalendarDisplayMode(
                _state.value.copy()
                    .updateSelectedDates(mutableSetOf())
                    .updateSubscriptionRenewDays(emptySet()),
                CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
            ),
            LocalDate.now()
        )
            .copy(firstOrderDayInfoViewVisible = false)
            .copy(hideCalendar = false)
        _state.value = newState
    }

    private fun setErrorMessage(@StringRes errorMessage: Int?) {
        _state.update { it.copy(errorViewMessage = errorMessage) }
    }

    /**
     * The request is sent only for a Valid result; any other result is shown in a close-only
     * popup.
     */
    fun renewSubscriptionClicked() {
        viewModelScope.launch {
            val validationResult = validateCalendar(_state.value)
            if (validationResult is CalendarValidationResult.Valid) {
                renewSubscription()
            } else {
                _eventChannel.send(RenewSubscriptionEvent.ShowCloseOnlyPopup(validationResult))
            }
        }
    }

    /**
     * The checks run in a fixed order and the first failure is returned: no period, too few days,
     * too many days, a disallowed first day, then disallowed gaps.
     */
    private fun validateCalendar(state: RenewSubscriptionState): CalendarValidationResult {
        val selectedOrderPeriod = getSelectedOrderPeriod(state.userActions.selectedOrderPeriodId) ?: return CalendarValidationResult.NoOrderPeriodSelected
        if (!calendarValidator.minOrderDaysValid(state.userActions.selectedDates, selectedOrderPeriod.minOrderDays)) {
            return CalendarValidationResult.MinOrderDaysNotValid(minOrderDays = selectedOrderPeriod.minOrderDays)
        }
        if (!calendarValidator.maxOrderDaysValid(state.userActions.selectedDates, selectedOrderPeriod.maxOrderDays)) {
            return CalendarValidationResult.MaxOrderDaysNotValid(maxOrderDays = selectedOrderPeriod.maxOrderDays)
        }
        if (!calendarValidator.orderFirstDayValid(state.userActions.selectedDates, selectedOrderPeriod)) {
            // The allowed start days travel with the result so the popup can list them.
            val availableOrderStartDays = dietConfigCalendarHelper.getAvailableOrderStartDays(selectedOrderPeriod)
            return CalendarValidationResult.FirstOrderDayNotValid(availableOrderStartDays)
        }
        if (!calendarValidator.allowedOrderGapsIsValid(
                selectedDates = state.userActions.selectedDates,
                selectedOrderPeriod = selectedOrderPeriod,
                orderPeriodsDiscountsAdditions = state.orderPeriodsDiscountsAdditions,
                calendarDisplayMode = state.calendarDisplayMode,
                deliveryMethod = state.deliveryMethod,
                selectedDeliveryAddressData = state.selectedDeliveryAddressData,
            )) {
            return CalendarValidationResult.OrderGapsNotValid
        }
        return CalendarValidationResult.Valid
    }

    private suspend fun renewSubscription() {
        setProgressVisibility(true)
        // Dates are sent in ascending order as yyyy-MM-dd strings.
        val requestBody = RenewSubscriptionRequest(orderDays = getSelectedDaysAsString(_state.value))
        when (val result = renewSubscriptionProvider.renewSubscription(args.subscriptionId, requestBody)) {
            is RenewSubscriptionProvider.RenewSubscriptionResult.Error -> {
                // On error the progress bar is hidden here and the method returns, so the final
                // hide below is not reached.
                _eventChannel.send(RenewSubscriptionEvent.MakeError(result.exception))
                setProgressVisibility(false)
                return
            }
            is RenewSubscriptionProvider.RenewSubscriptionResult.Success -> {
                // For Stripe payments, mark the result when the user already has saved cards
                val orderResult = if (result.result.paymentOperator == OnlinePaymentOperator.STRIPE) {
                    // A failed card lookup counts as no saved cards, so the result is passed on
                    // unchanged.
                    val stripePaymentCards = getStripePaymentCards()
                    result.result.takeIf { stripePaymentCards.isNotEmpty() }
                        ?.copy(isPaidWithSavedCard = true) ?: result.result
                } else {
                    result.result
                }
                // The progress bar is hidden only after the navigation event is sent.
                _eventChannel.send(RenewSubscriptionEvent.NavigateToConfirmation(orderResult))
            }
        }
        setProgressVisibility(false)
    }

    /**
     * Errors are turned into an empty list; callers cannot tell a failure from a user with no
     * cards.
     */
    private suspend fun getStripePaymentCards(): List<UiStripePaymentCard> {
        return when (val stripeCardsResult = stripePaymentMethodsProvider.getStripePaymentCards()) {
            is StripePaymentCardsResult.Error -> listOf()
            is StripePaymentCardsResult.Success -> stripeCardsResult.data
        }
    }

    /**
     * The pattern uses numeric fields only; the company locale is passed to the formatter.
     */
    private fun getSelectedDaysAsString(state: RenewSubscriptionState): List<String> {
        return state.userActions.sortedSelectedDates.map {
            it.format(DateTimeFormatter.ofPattern("yyyy-MM-dd", locale))
        }
    }

    /**
     * One-shot actions for the UI, delivered through the conflated channel above.
     */
    sealed class RenewSubscriptionEvent {
        data class MakeError(val message: Throwable) : RenewSubscriptionEvent()
        data class MakeErrorFromStringRes(@StringRes val message: Int) : RenewSubscriptionEvent()
        data class NavigateToConfirmation(val orderResult: UiOrderResult) : RenewSubscriptionEvent()
        object NavigateUp : RenewSubscriptionEvent()
        /**
         * fromDate may be null when the helper finds no start date; toDate is always present.
         */
        data class SetCalendarRanges(
            val fromDate: LocalDate?,
            val toDate: LocalDate,
            val firstDayOfWeek: DayOfWeek,
        ) : RenewSubscriptionEvent()
        data class ShowCloseOnlyPopup(
            val validationResult: CalendarValidationResult,
        ) : RenewSubscriptionEvent()
    }

    /**
     * Render-ready model produced by mapStateToUi; calendarBottomInfo is null whenever no prompt
     * should be shown.
     */
    data class UiRenewSubscriptionState(
        val subscriptionName: String,
        val isProgressBarVisible: Boolean,
        @StringRes val calendarBottomInfo: Int?,
        val calendarConfiguration: RenewSubscriptionCalendarConfig?,
        @StringRes val errorViewMessage: Int? = null,
    )

    /**
     * Internal screen state; currentMonth defaults to today's date when the state is created, and
     * selectedDates stay empty until a click or auto-select.
     */
    data class RenewSubscriptionState(
        val isProgressBarVisible: Boolean = false,
        val userActions: RenewSubscriptionUserActions = RenewSubscriptionUserActions.empty(),
        val orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions? = null,
        val calendarDisplayMode: CalendarDisplayMode = CalendarDisplayMode.SELECT_FIRST_ORDER_DATE,
        val subscriptionRenewDays: Set<LocalDate> = emptySet(),
        val deliveryMethod: DeliveryMethod,
        val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
        val currentMonth: LocalDate = LocalDate.now(),
        val firstOrderDayInfoViewVisible: Boolean = false,
        val hideCalendar: Boolean = false,
        @StringRes val errorViewMessage: Int? = null,
    )

    data class RenewSubscriptionUserActions(
        val selectedOrderPeriodId: Long?,
        val selectedOrderPeriodCategoryId: Long?,
        val selectedDates: Set<LocalDate>,
    ) {
        /**
         * Sorted again on each access; used to send the dates in ascending order.
         */
        val sortedSelectedDates: List<LocalDate>
            get() = selectedDates.sorted()

        companion object {
            fun empty(): RenewSubscriptionUserActions {
                return RenewSubscriptionUserActions(
                    selectedOrderPeriodId = null,
                    selectedOrderPeriodCategoryId = null,
                    selectedDates = emptySet(),
                )
            }
        }
    }

    companion object {
        /**
         * Used both for the all-weekdays-disabled check and as the length of each subscription
         * window.
         */
        private const val DaysInWeek = 7
    }
}
