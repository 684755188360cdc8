package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.dietconfiguration.network.model.Periodicity
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions

@HiltViewModel
class DietConfigurationViewModel @Inject constructor(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper,
) : ViewModel() {
    
    /**
     * Get the default order period (i.e. the one matching the argument or the one marked as default)
     */
    private fun getDefaultOrderPeriod(
        orderPeriodCategory: OrderPeriodDetails?,
        args: DietConfigurationFragmentArgs? = null,
        userClick: Boolean
    ): UiCalendarOrderPeriod? {
        // The argument-supplied period is honoured only on a non-user load; once the user picks a
        // category, the default-flagged period wins even if an id came in the arguments.
        val orderPeriodFromArgs = if (!userClick && orderPeriodCategory?.orderPeriods != null && args?.orderPeriodId != null) {
            orderPeriodCategory.orderPeriods?.find { orderPeriod ->
                orderPeriod.itemId == args.orderPeriodId
            }
        } else {
            null
        }
        // Falls back to the first period with defaultPeriod set; null when the category is null,
        // has no periods, or none is flagged default.
        return orderPeriodFromArgs ?: orderPeriodCategory?.orderPeriods?.find { orderPeriod ->
            orderPeriod.defaultPeriod // get default order period
        }
    }

    /**
     * Acknowledge selected [OrderPeriodCategory] and update [VariantUserActions] and reset calendar
     */
    fun orderPeriodCategorySelected(orderPeriodCategoryId: Long) {
        // Re-selecting the category that is already selected is a no-op, so the calendar and
        // chosen period are kept; any other id, or the first selection, resets the calendar first.
        if (_state.value.userActions.selectedOrderPeriodCategoryId == null || orderPeriodCategoryId != _state.value.userActions.selectedOrderPeriodCategoryId) {
            resetCalendarData()
        } else {
            return
        }
        val orderPeriodCategory =
            _state.value.orderPeriodsDiscountsAdditions?.orderPeriodsList?.find {
                it.orderPeriodCategoryId == orderPeriodCategoryId
            }
        val defaultOrderPeriod = getDefaultOrderPeriod(
            orderPeriodCategory,
            null,
            userClick = true
        )
        _state.update {
            it.copy(
                //get default orderPeriod
                userActions = VariantUserActions(
                    selectedDietVariantId = it.userActions.selectedDietVariantId,
                    selectedDietCaloricVariantId = it.userActions.selectedDietCaloricVariantId,
                    dietVariantMealIdsAndCount = it.userActions.dietVariantMealIdsAndCount,
                    selectedOrderPeriodCategoryId = orderPeriodCategoryId,
                    selectedOrderPeriodId = defaultOrderPeriod?.itemId
                ),
                isTestOrder = defaultOrderPeriod?.testOrder == true,
                calendarDisplayModeChanged = true
            )
        }
        // The selected period is read inside the coroutine, after the state update above, so it
        // resolves against the new category and its default period.
        viewModelScope.launch {
            val selectedOrderPeriod = getSelectedOrderPeriod(null)
            val minDate = dietConfigCalendarHelper.getDateFrom(
                selectedOrderPeriod?.dateFrom,
                _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
            )
            val maxDate = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)
            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    minDate,
                    maxDate,
                    getFirstDayOfWeek()
                )
            )
            // Runs after SetCalendarRanges is sent so any auto-selected first day falls inside the
            // ranges the calendar has just received.
            handleFirstDayAutoSelect(minDate, selectedOrderPeriod, maxDate)
        }
    }

    /**
     * Acknowledge selected [OrderPeriod] and update [VariantUserActions] and reset calendar
     */
    fun orderPeriodSelected(orderPeriodId: Long) {
        // Same guard as for categories: tapping the current period again keeps the existing
        // selection and calendar.
        if (_state.value.userActions.selectedOrderPeriodId == null || orderPeriodId != _state.value.userActions.selectedOrderPeriodId) {
            resetCalendarData()
        } else {
            return
        }
        // Looked up before the state update, by the given id, because the state does not yet hold
        // it as selected.
        val selectedOrderPeriod = getSelectedOrderPeriod(orderPeriodId)
        _state.value =
            _state.value.copy()
                .let {
                    it.copy(
                        userActions = VariantUserActions(
                            selectedDietVariantId = it.userActions.selectedDietVariantId,
                            selectedDietCaloricVariantId = it.userActions.selectedDietCaloricVariantId,
                            dietVariantMealIdsAndCount = it.userActions.dietVariantMealIdsAndCount,
                            selectedOrderPeriodCategoryId = it.userActions.selectedOrderPeriodCategoryId,
                            selectedOrderPeriodId = orderPeriodId
                        ),
                        isTestOrder = selectedOrderPeriod?.testOrder == true,
                        calendarDisplayModeChanged = true,
                    )
                }.let {
                    // Price is recomputed from the already updated copy so it sees the new period
                    // and its test-order flag.
                    it.copy(selectedPrice = getPricePerDay(
                        it.orderPeriodsDiscountsAdditions,
                        it.userActions.selectedDates,
                        it.networkDietVariantList,
                        it.userActions,
                        it.deliveryMethod,
                        it.isTestOrder
                    ))
                }

        // Ranges are computed outside the coroutine, from the state as it stands right after this
        // update.
        val minRangeDate: LocalDate = dietConfigCalendarHelper.getDateFrom(
            selectedOrderPeriod?.dateFrom,
            _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
        )
        val maxRangeDate: LocalDate = dietConfigCalendarHelper.getDateTo(selectedOrderPeriod?.dateTo)

        viewModelScope.launch {
            _eventChannel.send(
                DietConfigurationEvent.SetCalendarRanges(
                    minRangeDate,
                    maxRangeDate,
                    getFirstDayOfWeek()
                )
            )
            handleFirstDayAutoSelect(minRangeDate, selectedOrderPeriod, maxRangeDate)
        }
    }

    /**
     * Acknowledge if fridays checkbox state was updated
     */
    fun fridaysCheckboxClicked() {
        // Each checkbox tap flips the stored flag, so the flag tracks taps rather than a value
        // passed in.
        _state.update { it.copy(userActions = it.userActions.copy(fridaysIsSelected = !it.userActions.fridaysIsSelected)) }
    }

    /**
     * Acknowledge if saturdays checkbox state was updated
     */
    fun saturdaysCheckboxClicked() {
        _state.update { it.copy(userActions = it.userActions.copy(saturdaysIsSelected = !it.userActions.saturdaysIsSelected)) }
    }

    /**
     * Acknowledge if sundays checkbox state was updated
     */
    fun sundaysCheckboxClicked() {
        _state.update { it.copy(userActions = it.userActions.copy(sundaysIsSelected = !it.userActions.sundaysIsSelected)) }
    }

    /**
     * A null date leaves the focus month as it was.
     */
    private fun setFocusMonth(date: LocalDate?) = _state.update {
        updateFocusMonth(it, date)
    }

    private fun updateFocusMonth(
        state: DietConfigurationState,
        date: LocalDate?,
    ): DietConfigurationState = if (date != null) {
        state.copy(focusMonth = date)
    } else {
        state
    }

    /**
     * Updates [DietConfigurationState] as the user taps the calendar date(s),
     * ensuring that the delivery start day follows the constraints of the [UiCalendarOrderPeriod] selected
     * and the [CalendarDisplayMode] is updated accordingly
     */
    fun onCalendarClicked(
        clickedDay: LocalDate,
    ) {
        var updatedState: DietConfigurationState
        val userSelectedDates = _state.value.userActions.selectedDates
        // Get the selected order period
        val selectedOrderPeriod = getSelectedOrderPeriod(null) ?: return
        // Determine the calendar display mode based on the selection type
        var newCalendarDisplayMode: CalendarDisplayMode
        // Only AUTO_SELECT and MANUAL_SELECTION selection types are handled; any other value ends
        // the tap without touching state.
        newCalendarDisplayMode = when (selectedOrderPeriod.selectionType) {
            CalendarDisplayMode.AUTO_SELECT.value -> CalendarDisplayMode.AUTO_SELECT
            CalendarDisplayMode.MANUAL_SELECTION.value -> CalendarDisplayMode.MANUAL_SELECTION
            else -> {
                return
            }
        }
        // calendarDisplayModeChanged is cleared on every tap so that only period or category
        // selection raises it.
        updatedState = _state.value.copy().copy(calendarDisplayModeChanged = false)
        // Only an editable period lets a tap remove an already selected day; on a non-editable
        // period, tapping a selected day goes to the adding branch like any other day.
        if ((userSelectedDates.contains(clickedDay)) && selectedOrderPeriod.editable) {
            // If the clicked day is already selected, remove it from the list
            updatedState = updateSelectedDates(
                updatedState,
                userSelectedDates.filter { it != clickedDay }.toSet()
            )
            // Focus stays on the month of the removed day so the calendar does not jump away.
            updatedState = updateFocusMonth(updatedState, clickedDay)
            // If all manual select days are removed, transition to SELECT_FIRST_ORDER_DATE
            if (updatedState.userActions.selectedDates.isEmpty()) {
                // Emptying the selection switches to SELECT_FIRST_ORDER_DATE and returns early,
                // skipping the hide-calendar handling below.
                _state.value = updateCalendarDisplayMode(
                    updatedState,
                    CalendarDisplayMode.SELECT_FIRST_ORDER_DATE
                )
                return
            }
        } else {
            // The display mode is only rewritten when it differs, leaving an unchanged state
            // untouched.
            if (newCalendarDisplayMode != updatedState.calendarDisplayMode) {
                updatedState = updateCalendarDisplayMode(updatedState, newCalendarDisplayMode)
            }
            // Proceed with adding the day if the selection type matches
            if (selectedOrderPeriod.selectionType == CalendarDisplayMode.MANUAL_SELECTION.value) {
                updatedState = addManualDay(updatedState, clickedDay)
            } else if (selectedOrderPeriod.selectionType == CalendarDisplayMode.AUTO_SELECT.value && selectedOrderPeriod.periodicity != Periodicity.SUBSCRIPTION) {
                updatedState =
                    handleAutoSelect(updatedState, selectedOrderPeriod, clickedDay)
            } else if (selectedOrderPeriod.selectionType == CalendarDisplayMode.AUTO_SELECT.value && selectedOrderPeriod.periodicity == Periodicity.SUBSCRIPTION) {
                updatedState =
                    handleSubscriptionSelection(updatedState, selectedOrderPeriod, clickedDay)
            }
            // The hide-calendar steps run only after a day is added, never after a removal, and in
            // this order over the same updated state.
            updatedState = handleHideCalendarParam(updatedState, selectedOrderPeriod)
            updatedState = handleHideCalendarAfterStartDateSelection(updatedState, selectedOrderPeriod)
        }
        // Update the state with the new values
        _state.value = updatedState
    }

}
