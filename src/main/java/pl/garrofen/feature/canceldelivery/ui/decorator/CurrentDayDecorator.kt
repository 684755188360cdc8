/*
 * Styles today's date in the calendar. The caller can replace availableDays, moveFrom and moveTo
 * at any time, and decorate reads them when it runs. Today is bold and is disabled unless it is
 * available. Its colour is black if it is available or matches moveFrom or moveTo, and the main
 * colour otherwise.
 */
package pl.garrofen.feature.canceldelivery.ui.decorator

import android.content.Context
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

class CurrentDayDecorator(
    private val context: Context,
    private val styleProvider: StyleProvider,
    var availableDays: Set<CalendarDay> = emptySet(),
    var moveFrom: CalendarDay? = null,
    var moveTo: CalendarDay? = null
) : DayViewDecorator {

    /**
     * This is captured when the decorator is created, so it keeps that date even if the calendar
     * stays open past midnight.
     */
    private var currentDay: CalendarDay = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == currentDay
    }

    override fun decorate(view: DayViewFacade) {
        // Only availableDays decides the disabled state. For example, if today equals moveFrom but
        // is not in availableDays, it is disabled yet still drawn in black.
        var isDisabled = !availableDays.contains(currentDay)
        view.setDaysDisabled(isDisabled)
        // Any one of the three conditions picks black, and the main colour is used only when none
        // of them holds.
        if ((availableDays.contains(currentDay) || currentDay == moveFrom) || currentDay == moveTo) {
            view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
        } else {
            view.addSpan(ForegroundColorSpan(styleProvider.mainColor))
        }
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
