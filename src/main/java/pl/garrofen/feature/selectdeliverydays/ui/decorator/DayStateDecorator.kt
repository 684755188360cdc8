/*
 * Colours one calendar day by its state: the decorator matches only calendarDayData.day and gives
 * it a circle tinted with the state's colour plus the style provider's foreground text colour.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.CalendarDayData

internal class DayStateDecorator(
    private val calendarDayData: CalendarDayData,
    private val styleProvider: StyleProvider,
) : DayViewDecorator {

    /**
     * Built once at construction from the state colour and reused by every decorate call.
     */
    private var selectionDrawable: Drawable = createSelector()

    private fun createSelector(): Drawable {
        return styleProvider.styledDrawable(
            R.drawable.circle_today_main_color,
            calendarDayData.state.color
        )
    }

    /**
     * Matching uses CalendarDay equality, so at most one day is decorated.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return day == calendarDayData.day
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(styleProvider.foregroundColor))
        view.setSelectionDrawable(selectionDrawable)
    }


}
