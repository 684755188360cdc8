package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.utils.defaultPriceScale

@Suppress("DuplicateCondition")
class DietConfigurationViewModel(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper
) : ViewModel() {

    private val firstDayOfWeek: DayOfWeek

    private val _state = MutableStateFlow(DietConfigurationState())

    init {
        // The week start follows the device locale at construction time, for example Monday in
        // many European locales and Sunday in the US. Locale changes after that are not picked up.
        firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    }

    private fun getDiscountedPrice(
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        deliveryMethod: DeliveryMethod,
        selectedDates: Set<LocalDate>,
        userActions: VariantUserActions,
        networkDietVariantList: List<NetworkDietVariantDetails>,
        isTestOrder: Boolean
    ): BigDecimal {
        // With no dates there is nothing to price, so every pricing model gives zero at the
        // default scale.
        if (selectedDates.isEmpty()) return BigDecimal.ZERO.defaultPriceScale()
        val discountsAdditionsList = discountsAdditions?.discountsAdditions
        val selectedDietVariantId = userActions.selectedDietVariantId
        val selectedDietCaloricVariantId = userActions.selectedDietCaloricVariantId
        val selectedOrderPeriodId = userActions.selectedOrderPeriodId
        val selectedVariant = discountsAdditions?.dietVariantCalories
            ?.find { it.dietVariantCaloriesId == selectedDietCaloricVariantId }
        val dietVariantDetails = networkDietVariantList.find { it.dietVariantId == selectedDietVariantId }

        val discountedPrice = when (dietVariantDetails?.pricingModel) {
            PricingModel.PRICE_PER_MEAL_AND_VARIANT -> {
                dietConfigCalendarHelper.calculateDiscountedPriceWithMealPricingModel(
                    deliveryMethod = deliveryMethod,
                    userActions = userActions,
                    discountsAdditions = discountsAdditions,
                    networkDietVariantList = networkDietVariantList,
                    selectedDates = selectedDates
                )
            }

            PricingModel.PRICE_PER_VARIANT_AND_CALORIC -> {
                when (deliveryMethod) {
                    DeliveryMethod.DELIVERY -> {
                        // Under this model the price comes from the selected caloric variant's
                        // entry for the chosen order period. Delivery and pickup read different
                        // fields of that entry.
                        selectedVariant
                            ?.orderPeriodsPrices
                            ?.find { it.orderPeriodId == selectedOrderPeriodId }
                            ?.price
                    }

                    DeliveryMethod.PICKUP -> {
                        selectedVariant
                            ?.orderPeriodsPrices
                            ?.find { it.orderPeriodId == selectedOrderPeriodId }
                            ?.pickupPrice
                    }
                }
            }

            PricingModel.PRICE_PER_MEAL -> {
                when {
                    isTestOrder -> {
                        val testPrice = discountsAdditions?.discountsAdditions?.testPrice
                        if (testPrice != null) {
                            // A test order is priced per selected day, for example a test price of
                            // 20.00 over 3 days gives 60.00.
                            val quantity = selectedDates.size.toBigDecimal()
                            testPrice.multiply(quantity)
                        } else {
                            null
                        }
                    }

                    else -> {
                        dietConfigCalendarHelper.calculateDiscountedPrice(
                            discountsAdditions = discountsAdditionsList,
                            deliveryMethod = deliveryMethod,
                            selectedDates = selectedDates
                        )
                    }
                }
            }

            else -> {
                null
            }
        }
        // A missing variant, period entry, test price or an unknown pricing model all come out as
        // zero rather than null.
        return discountedPrice?.defaultPriceScale() ?: BigDecimal.ZERO.defaultPriceScale()
    }

    private fun handleHideCalendarParam(
        state: DietConfigurationState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): DietConfigurationState {
        // The calendar is hidden only when the period both asks for it and picks its first start
        // date automatically. Otherwise the user would have no way to choose a start.
        return state.copy(
            hideCalendar = selectedOrderPeriod.hideCalendar && selectedOrderPeriod.automaticallySelectFirstStartDate
        )
    }

    private fun handleHideCalendarAfterStartDateSelection(
        state: DietConfigurationState,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): DietConfigurationState {
        // This flag is only ever set to true here and is never cleared, so a later period without
        // it keeps the earlier value.
        return if (selectedOrderPeriod.hideCalendarAfterStartDateSelection) {
            state.copy(hideCalendarAfterStartDateSelection = true)
        } else state
    }

    private fun addManualDay(state: DietConfigurationState, date: LocalDate): DietConfigurationState {
        val newSet = state.userActions.selectedDates.toMutableSet().apply { add(date) }
        return updateFocusMonth(state.updateSelectedDates(newSet), date)
    }

    private fun handleAutoSelect(
        state: DietConfigurationState,
        period: UiCalendarOrderPeriod,
        date: LocalDate
    ): DietConfigurationState {
        val currentDates = state.userActions.selectedDates

        return when {
            // Once dates exist and the period is editable, a tap adds that single day instead of
            // rebuilding the whole range from it.
            currentDates.isNotEmpty() && period.editable -> {
                val newSet = currentDates.toMutableSet().apply { add(date) }
                updateFocusMonth(state.updateSelectedDates(newSet), date)
            }

            else -> {
                // The range is rebuilt from the tapped date, and this replaces any earlier
                // selection.
                val selectedDates = mutableSetOf<LocalDate>()
                val dateFrom = dietConfigCalendarHelper.getDateFrom(
                    originalDateFrom = period.dateFrom,
                    discountsOrderDateFrom = state.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
                )
                val dateTo = dietConfigCalendarHelper.getDateTo(dateTo = period.dateTo)
                var numberOfDays = period.numberOfDays
                var dayIndex = 0
                // numberOfDays is raised inside the loop whenever a day is unavailable, so the
                // loop keeps going until that many available days are collected. For example, 5
                // days with one unavailable day scans 6 calendar days.
                while (dayIndex < numberOfDays) {
                    val currentDate = date.plusDays(dayIndex.toLong())
                    val shouldEnableDate = when {
                        dateFrom == null -> true
                        currentDate >= dateFrom || currentDate <= dateTo -> true
                        else -> {
                            false
                        }
                    }
                    if (shouldEnableDate) {
                        val isDayAvailable = dietConfigCalendarHelper.checkDayAvailableWhenAutomaticSelectionType(
                            date = currentDate,
                            period = period,
                            discountsAdditions = state.orderPeriodsDiscountsAdditions,
                            deliveryMethod = state.deliveryMethod,
                            selectedAddress = state.selectedDeliveryAddressData
                        )
                        if (isDayAvailable) {
                            selectedDates.add(currentDate)
                        } else {
                            // An unavailable day extends the range by one more day
                            numberOfDays++
                        }
                    }
                    dayIndex++
                }
                val copiedState = state.copy()
                // selectedDates is filled in ascending date order and the insertion-ordered set
                // keeps that order, so lastOrNull is the latest picked day. It is null when no day
                // qualified, and the focus month is then left unchanged.
                val lastDate = selectedDates.lastOrNull()
                (if (lastDate != null) updateFocusMonth(copiedState, lastDate) else copiedState)
                    .updateSelectedDates(selectedDates)
            }
        }
    }

    private fun handleSubscriptionSelection(
        state: DietConfigurationState,
        period: UiCalendarOrderPeriod,
        startDate: LocalDate
    ): DietConfigurationState {
        val dateTo = dietConfigCalendarHelper.getDateTo(period.dateTo)
        // Days after the period's end date are dropped after generation, so the final week can
        // hold fewer than numberOfDaysPerWeek days.
        val selectedDates = getSubscriptionDays(startDate, period, period.numberOfWeeks)
            .filter { it <= dateTo }

        val firstDate = selectedDates.firstOrNull()
        val renewDays = firstDate?.let {
            // Renewal days are projected from the first selected date up to one month past the
            // calendar's maximum range. ChronoUnit.WEEKS.between counts only whole weeks, so 10
            // days gives 1 week and a negative span gives no weeks at all.
            val maxSelectionDate = dietConfigCalendarHelper.getMaxCalendarRangeDate().plusMonths(1)
            val renewSelectedDates = getSubscriptionDays(
                it,
                period,
                ChronoUnit.WEEKS.between(it, maxSelectionDate)
            )
            renewSelectedDates
        } ?: emptySet()

        val copiedState = state.copy()
        val lastDate = selectedDates.lastOrNull()
        return (if (lastDate != null) updateFocusMonth(copiedState, lastDate) else copiedState)
            .updateSubscriptionRenewDays(renewSubscriptionDays = renewDays)
            .updateSelectedDates(selectedDates.toSet())
    }

    private fun DietConfigurationState.updateSubscriptionRenewDays(
        renewSubscriptionDays: Set<LocalDate>
    ): DietConfigurationState = copy(renewSubscriptionDays = renewSubscriptionDays)

    private fun getSubscriptionDays(
        startDate: LocalDate,
        period: UiCalendarOrderPeriod,
        weeksCount: Long
    ): Set<LocalDate> {
        val selectedDays = mutableSetOf<LocalDate>()
        (0 until weeksCount).forEach { weekIndex ->
            val days = mutableSetOf<LocalDate>()
            // The start date is put in before any availability check, so the first week always
            // contains it even when the helper would reject it.
            if (weekIndex == 0L) days.add(startDate)
            for (dayIndex in 0 until 7) {
                // Stops filling a week once it holds numberOfDaysPerWeek dates. In week 0 the
                // start date is already counted, and re-adding it at dayIndex 0 is absorbed by the
                // set. For example, with 5 days per week starting on a Wednesday, the first week
                // takes the first five available days from Wednesday onward.
                if (days.size == period.numberOfDaysPerWeek) break

                val currentDate = startDate.plusWeeks(weekIndex).plusDays(dayIndex.toLong())

                // Availability is read from the current state flow rather than from a state passed
                // in by the caller.
                if (dietConfigCalendarHelper.checkDayAvailableWhenAutomaticSelectionType(
                        date = currentDate,
                        period = period,
                        discountsAdditions = _state.value.orderPeriodsDiscountsAdditions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedAddress = _state.value.selectedDeliveryAddressData
                    )
                ) {
                    days.add(currentDate)
                }
            }
            // Each week's days are merged into one set, so a date reached twice is counted once.
            selectedDays.addAll(days)
            days.clear()
        }
        return selectedDays
    }

    fun onAddWeekClicked() {
        // The display mode switches to manual selection before either early return, so it still
        // changes when no period or start date can be found.
        _state.value = _state.value.updateCalendarDisplayMode(CalendarDisplayMode.MANUAL_SELECTION)
        val period = getSelectedOrderPeriod() ?: return
        val dateFrom = dietConfigCalendarHelper.getDateFrom(
            originalDateFrom = period.dateFrom,
            discountsOrderDateFrom = _state.value.orderPeriodsDiscountsAdditions?.discountsAdditions?.firstAvailableOrderDate
        ) ?: return
        val dateTo = dietConfigCalendarHelper.getDateTo(dateTo = period.dateTo)

        // The dates are sorted so that last() on the else branch is the latest selected date.
        val currentSelected = _state.value.userActions.sortedSelectedDates
        val mutableSelected = currentSelected.toMutableSet()
        val excluded = dietConfigCalendarHelper.getExcludedDays(_state.value.orderPeriodsDiscountsAdditions).toList()

        if (currentSelected.isEmpty()) {
            var startDay = dateFrom
            while (true) {
                // No later day can fall inside the period
                if (startDay > dateTo) break
                if (!excluded.contains(startDay) &&
                    dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                        date = startDay,
                        excludedDays = excluded,
                        period = period,
                        discountsAdditions = _state.value.orderPeriodsDiscountsAdditions,
                        userActions = _state.value.userActions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedAddress = _state.value.selectedDeliveryAddressData,
                        firstDateOfWeek = firstDayOfWeek
                    ) &&
                    startDay >= dateFrom && startDay <= dateTo
                ) {
                    var offset = 0
                    while (offset < 7) {
                        val newDate = startDay.plusDays(offset.toLong())
                        if (dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                                date = newDate,
                                excludedDays = excluded,
                                period = period,
                                discountsAdditions = _state.value.orderPeriodsDiscountsAdditions,
                                userActions = _state.value.userActions,
                                deliveryMethod = _state.value.deliveryMethod,
                                selectedAddress = _state.value.selectedDeliveryAddressData,
                                firstDateOfWeek = firstDayOfWeek
                            )
                        ) {
                            if (newDate >= dateFrom && newDate <= dateTo) {
                                mutableSelected.add(newDate)
                            }
                        }
                        offset++
                    }
                    // Only the first start day that passes the checks is used. The seven days from
                    // it are offered, and then the outer scan stops.
                    break
                }
                startDay = startDay.plusDays(1)
            }
        } else {
            val lastDate = currentSelected.last()
            var index = 1
            // Looks at the seven days right after the latest selected date. Each one is added only
            // if it is available and inside the period, so a single click can add fewer than seven
            // days.
            while (index < 8) {
                val newDate = lastDate.plusDays(index.toLong())

                if (dietConfigCalendarHelper.checkDayAvailableWhenManualSelectionType(
                        date = newDate,
                        excludedDays = excluded,
                        period = period,
                        discountsAdditions = _state.value.orderPeriodsDiscountsAdditions,
                        userActions = _state.value.userActions,
                        deliveryMethod = _state.value.deliveryMethod,
                        selectedAddress = _state.value.selectedDeliveryAddressData,
                        firstDateOfWeek = firstDayOfWeek
                    ) &&
                    newDate >= dateFrom && newDate <= dateTo
                ) {
                    mutableSelected.add(newDate)
                }
                index++
            }
        }
        setSelectedDates(mutableSelected)
        // The focus moves to the last added date. When the set stays empty, the focus does not
        // change.
        mutableSelected.lastOrNull()?.let { setFocusMonth(it) }
    }

}
