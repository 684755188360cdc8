/*
 * Immutable bundle of the renew-subscription calendar's inputs: display mode, period lists, date
 * range, blocked, excluded and selected days, and visibility flags.
 */
package pl.garrofen.feature.renewsubscription.ui

import java.time.DayOfWeek
import java.time.LocalDate
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod

/**
 * Only dateFrom is nullable, so the range can be open at its start while dateTo is always set;
 * weekday sets use Int rather than DayOfWeek, and copy() lets one field change at a time.
 */
data class RenewSubscriptionCalendarConfig(
    val calendarDisplayMode: CalendarDisplayMode,
    val orderPeriodsCategoriesList: List<OrderPeriodDetails>,
    val orderPeriodList: List<UiCalendarOrderPeriod>,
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
    val firstOrderDayInfoViewVisible: Boolean,
    val hideCalendar: Boolean
)
