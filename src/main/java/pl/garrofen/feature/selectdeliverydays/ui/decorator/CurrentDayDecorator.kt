/*
 * Marks today's cell in a calendar with the style provider's main colour and bold text.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.base.ui.style.StyleProvider

internal class CurrentDayDecorator(private val styleProvider: StyleProvider) : DayViewDecorator {

    /**
     * Compares by value with the library's CalendarDay for the device's current date, so at most
     * one cell matches.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(styleProvider.mainColor))
        // The bold style span is added next to the colour span, so today's number is both coloured
        // and bold.
        view.addSpan(StyleSpan(Typeface.BOLD))
    }
}
