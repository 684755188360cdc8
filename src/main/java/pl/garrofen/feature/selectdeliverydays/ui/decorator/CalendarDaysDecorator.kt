/*
 * Paints the number of every calendar day in the app's default text colour: the calendar asks
 * shouldDecorate about each day, and because the answer is always true, decorate's colour span
 * reaches all days.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R

class CalendarDaysDecorator(private val context: Context) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.defaultTextColor)))
    }
}
