package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.utils.defaultPriceScale

class DietConfigurationViewModel(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
    private val orderStore: OrderStore,
    private val locale: Locale,
) : ViewModel() {
    private val _state = MutableStateFlow(initialState)
    /**
     * Buffered so events sent before the UI starts collecting are kept instead of suspending the
     * sender at once; send suspends only once the buffer is full.
     */
    private val _eventChannel = Channel<DietConfigurationEvent>(capacity = Channel.BUFFERED)

    fun resetCalendarData() {
        val state = _state.value.copy()
        // Clears the selected dates and puts the calendar back into first order date selection
        val resetState = state.copy(
            userActions = state.userActions.copy(selectedDates = emptySet()),
            calendarDisplayMode = CalendarDisplayMode.SELECT_FIRST_ORDER_DATE,
            currentMonth = LocalDate.now(),
            disabledDates = emptySet(),
            isFirstOrderDateSelected = false,
            discountedPrice = BigDecimal.ZERO.defaultPriceScale(),
            isCalendarScrolled = false,
        )
        // The per-day price is recomputed from the reset state, which now has no selected dates,
        // so it matches the cleared calendar.
        _state.value = resetState.copy(
            pricePerDay = getPricePerDay(
                discountsAdditions = resetState.orderPeriodsDiscountsAdditions,
                selectedDays = resetState.userActions.selectedDates,
                dietVariantList = resetState.networkDietVariantList,
                userActions = resetState.userActions,
                deliveryMethod = resetState.deliveryMethod,
                isTestOrder = resetState.isTestOrder,
            )
        )
    }

    /**
     * Goes through update so the price calculation reads the latest state atomically.
     */
    private fun setSelectedDates(selectedDates: Set<LocalDate>) {
        _state.update { updateSelectedDates(it, selectedDates) }
    }

    private fun updateSelectedDates(
        state: DietConfigurationState,
        selectedDates: Set<LocalDate>,
    ): DietConfigurationState {
        // Both prices are derived from the new dates in the same copy, so they never disagree with
        // selectedDates. The user actions passed in still hold the old dates, and the new dates go
        // in separately as selectedDays.
        return state.copy(
            userActions = state.userActions.copy(selectedDates = selectedDates),
            discountedPrice = getDiscountedPrice(
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                deliveryMethod = state.deliveryMethod,
                selectedDays = selectedDates,
                userActions = state.userActions,
                dietVariantList = state.networkDietVariantList,
                isTestOrder = state.isTestOrder,
            ),
            pricePerDay = getPricePerDay(
                discountsAdditions = state.orderPeriodsDiscountsAdditions,
                selectedDays = selectedDates,
                dietVariantList = state.networkDietVariantList,
                userActions = state.userActions,
                deliveryMethod = state.deliveryMethod,
                isTestOrder = state.isTestOrder,
            )
        )
    }

    private fun getPricePerDay(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        selectedDays: Set<LocalDate>,
        dietVariantList: List<NetworkDietVariantDetails>,
        userActions: VariantUserActions,
        deliveryMethod: DeliveryMethod,
        isTestOrder: Boolean,
    ): BigDecimal {
        // An unknown selected variant or a variant without a pricing model falls to the else
        // branch and prices at zero.
        val price =  when (dietVariantList.find { it.dietVariantId == userActions.selectedDietVariantId }?.pricingModel) {
            PricingModel.FIXED_DAILY_DIET_PRICE_INCLUDING_ALL_MEALS -> {
                if (isTestOrder) { // if a test order, no matter how number of days are selected
                    // A missing test price counts as zero.
                    discountsAdditions?.discountsAdditions?.testPrice ?: BigDecimal.ZERO
                } else {
                    if (selectedDays.isEmpty()) {
                        when (deliveryMethod) {
                            DeliveryMethod.DELIVERY -> discountsAdditions?.discountsAdditions?.price
                            DeliveryMethod.PICKUP -> discountsAdditions?.discountsAdditions?.pickupPrice
                        } ?: BigDecimal.ZERO
                    }
                    dietConfigCalendarHelper.getPriceInRange(
                        networkDiscountsAndAdditions = discountsAdditions?.discountsAdditions,
                        deliveryMethod = deliveryMethod,
                        selectedDays = selectedDays,
                    )
                }
            }
            PricingModel.FIXED_PRICE_FOR_EACH_MEAL_FOR_DAY -> {
                dietConfigCalendarHelper.getPriceInRangeMealPricing(
                    deliveryMethod = deliveryMethod,
                    userActions = userActions,
                    mealPricing = discountsAdditions,
                    dietVariantList = dietVariantList,
                    selectedDays = selectedDays,
                )
            }
            else -> BigDecimal.ZERO
        }
        // Every branch, zero included, leaves with the default price scale, so values compare and
        // display consistently.
        return price.defaultPriceScale()
    }

    private fun getSelectedOrderPeriod(orderPeriodId: Long? = null): UiCalendarOrderPeriod? {
        // An explicit id wins; otherwise the id already chosen by the user is used.
        val selectedOrderPeriodId = orderPeriodId ?: _state.value.userActions.selectedOrderPeriodId
        val orderPeriodsList = _state.value.orderPeriodsDiscountsAdditions?.orderPeriodsList
        // Searches every period group and returns the first match, or null when the id is absent
        // or no periods are loaded.
        return orderPeriodsList?.flatMap { it.orderPeriods }?.firstOrNull { it.itemId == selectedOrderPeriodId }
    }

    private fun updateCalendarDisplayMode(
        state: DietConfigurationState,
        calendarDisplayMode: CalendarDisplayMode
    ): DietConfigurationState {
        return state.copy(calendarDisplayMode = calendarDisplayMode)
    }

    /**
     * Picks the first allowed day on or after startDate and selects it as if the user had clicked
     * it.
     */
    private fun handleFirstDayAutoSelect(
        startDate: LocalDate?,
        selectedOrderPeriod: UiCalendarOrderPeriod?,
        endDate: LocalDate
    ) {
        val discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods? =
            _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions
        // Auto selection needs a period that asks for it and loaded discount data; otherwise
        // nothing is clicked.
        if (selectedOrderPeriod != null && selectedOrderPeriod.automaticallySelectFirstStartDate && discountsAdditions != null) {
            val excludedDays = dietConfigCalendarHelper.getExcludedDays(_state.value.orderPeriodsDiscountsAdditions)
            val disabledDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
                selectedOrderPeriod = selectedOrderPeriod,
                selectedCalendarDisplayMode = _state.value.calendarDisplayMode,
                deliveryMethod = _state.value.deliveryMethod,
                selectedDeliveryAddressData = _state.value.selectedDeliveryAddressData,
                networkDiscountsAndAdditions = discountsAdditions
            )
            // With every day of the week disabled, the search loop below could never stop, so auto
            // selection is skipped.
            if (disabledDaysOfWeek.size == 7) return
            if (startDate != null) {
                var day = startDate
                // Moves forward past excluded dates and disabled weekdays (ISO numbering, Monday
                // is 1). For example, a Saturday start with 6 and 7 disabled lands on the
                // following Monday. The check above guarantees some weekday qualifies, so the loop
                // ends.
                while (day in excludedDays || day.dayOfWeek.value in disabledDaysOfWeek) {
                    day = day.plusDays(1)
                }
                // The found day may fall after the period's end; it is clicked only when it lies
                // within startDate..endDate inclusive.
                if (day in startDate..endDate) onCalendarClicked(clickedDay = day)
            }
        }
    }

    fun onDietNameClicked() {
        viewModelScope.launch {
            // Throws ClassCastException if the order store is in any state other than
            // OrderDataState.
            val fragmentArgs = (orderStore.uiState.value as OrderStore.OrderDataState).dietConfigurationFragmentArgs
            val dietConfigDetails = dietConfigCalendarHelper.getDietConfigDetails(
                state = _state.value,
                dietImage = fragmentArgs?.dietImage ?: "",
                defaultCalories = fragmentArgs,
                locale = locale
            )
            _eventChannel.send(DietConfigurationEvent.ShowDietConfigDetailsDialog(dietConfigDetails))
        }
    }

    fun onResume() {
        viewModelScope.launch {
            _state.update { it.copy(isInitialized = true) }
            // The initialized flag is already set at this point, so it stays true even when no
            // order period is selected and nothing else happens.
            val selectedOrderPeriod = getSelectedOrderPeriod() ?: return@launch
            val availableDateFrom = dietConfigCalendarHelper.getDateFrom(
                dateFrom = selectedOrderPeriod.dateFrom,
                dateFirstAvailableOrderDate = _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
            ) ?: return@launch

            val availableDateTo = dietConfigCalendarHelper.getDateTo(
                dateTo = selectedOrderPeriod.dateTo
            )

            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    dateFrom = availableDateFrom,
                    dateTo = availableDateTo,
                    firstDayOfWeek = firstDayOfWeek
                )
            )
        }
    }
}
