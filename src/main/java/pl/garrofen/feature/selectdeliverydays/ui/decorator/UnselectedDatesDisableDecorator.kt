/*
 * Disables every calendar day missing from a list of selected dates while a switch is on. Both the
 * list and the switch can be replaced after construction through the two setters.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

internal class UnselectedDatesDisableDecorator(
    private var selectedDates: List<CalendarDay>,
    private var enabled: Boolean,
) : DayViewDecorator {

    /**
     * The setters only store the value; the calendar sees it the next time it calls
     * shouldDecorate.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setSelectedDates(selectedDates: List<CalendarDay>) {
        this.selectedDates = selectedDates
    }

    /**
     * With enabled false, no day is disabled. With enabled true and an empty list, every day is
     * disabled.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = enabled && !selectedDates.contains(day)

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
