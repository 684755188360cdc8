/*
 * Disables calendar days that fall on chosen weekdays or match chosen dates; both sets are
 * mutable, so later shouldDecorate calls see updates.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

internal class DayDisableCalendarDecorator(
    var selectedDaysOfWeek: Set<Int> = emptySet(),
    var selectedDays: Set<CalendarDay> = emptySet(),
) : DayViewDecorator {

    /**
     * Weekdays use ISO numbers, so a set of {6, 7} matches every Saturday and Sunday.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDaysOfWeek.contains(day.date.dayOfWeek.value)
                || selectedDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        with(view) {
            setDaysDisabled(true)
            areDaysDisabled()
        }
    }

}
