/*
 * Immutable holder for calendar screen state: display mode, order periods, Friday to Sunday
 * selection and visibility flags, date bounds, day sets, current month and visibility switches,
 * with no logic of its own.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Being a data class gives value equality and copy(), so any change produces a new instance; of
 * the date fields, only dateFrom may be null.
 */
data class CalendarConfiguration(
    val calendarDisplayMode: CalendarDisplayMode,
    val orderPeriodsCategoriesList: List<OrderPeriodDetails>,
    val orderPeriodList: List<UiCalendarOrderPeriod>,
    val fridaysIsSelected: Boolean,
    val saturdaysIsSelected: Boolean,
    val sundaysIsSelected: Boolean,
    val fridaysCheckboxVisible: Boolean,
    val saturdaysCheckboxVisible: Boolean,
    val sundaysCheckboxVisible: Boolean,
    val dateFrom: LocalDate?,
    val dateTo: LocalDate,
    val disabledDaysOfWeek: Set<Int>,
    val excludedDays: Set<LocalDate>,
    val firstDayOfWeek: DayOfWeek,
    val numberOfStartDates: Long,
    val interactionBlocked: Boolean,
    val selectedDates: Set<LocalDate>,
    val showCarIcon: Boolean,
    val deliveryDaysOfWeek: Set<Int>,
    val firstOrderDayAvailableDates: Set<LocalDate>,
    val subscriptionContinuationDays: Set<LocalDate>,
    val currentMonth: LocalDate,
    val addWeekButtonVisible: Boolean,
    val firstOrderDayInfoViewVisible: Boolean,
    val hideCalendar: Boolean
)
