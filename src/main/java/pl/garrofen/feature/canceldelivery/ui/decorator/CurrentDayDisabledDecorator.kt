/*
 * Marks today's date in the calendar as not selectable, drawn bold in the main colour, whatever
 * the availability data says. The date is fixed when the decorator is created.
 */
package pl.garrofen.feature.canceldelivery.ui.decorator

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.base.ui.style.StyleProvider

class CurrentDayDisabledDecorator(
    private val styleProvider: StyleProvider
) : DayViewDecorator {

    private var currentDay: CalendarDay = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == currentDay
    }

    override fun decorate(view: DayViewFacade) {
        // Disabling is unconditional here, unlike CurrentDayDecorator, which disables today only
        // when it is missing from availableDays.
        view.setDaysDisabled(true)
        view.addSpan(ForegroundColorSpan(styleProvider.mainColor))
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
