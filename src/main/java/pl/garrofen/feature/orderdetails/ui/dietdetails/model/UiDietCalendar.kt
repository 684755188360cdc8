/*
 * Calendar list item that keeps each day's state together with a separate list of the days in
 * sorted order.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

import com.prolificinteractive.materialcalendarview.CalendarDay
import pl.garrofen.base.ui.list.BaseDelegateItem

data class UiDietCalendar(
    override val id: Any,
    val daysData: List<CalendarDayData>,
    val sortedDays: List<CalendarDay>
)  : BaseDelegateItem
