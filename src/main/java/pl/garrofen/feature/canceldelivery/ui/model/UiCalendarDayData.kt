/*
 * Holds one calendar day's display text, calendar date, nullable order-day id and delivery-cancel
 * availability flag.
 */
package pl.garrofen.feature.canceldelivery.ui.model

import com.prolificinteractive.materialcalendarview.CalendarDay

data class UiCalendarDayData(
    val dayAsString: String,
    val calendarDay: CalendarDay,
    val orderDayId: Long?,
    val availableForDeliveryCancel: Boolean
)
