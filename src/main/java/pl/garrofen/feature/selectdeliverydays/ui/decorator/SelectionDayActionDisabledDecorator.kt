/*
 * Marks days in selectedDays as selected but disabled: matching days get the circle drawable and
 * the provider's foreground text colour, and setDaysDisabled stops them from being selected. This
 * is the SelectionDayDecorator look with the disable step added.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

internal class SelectionDayActionDisabledDecorator(
    private val styleProvider: StyleProvider,
    var selectedDays: Set<CalendarDay> = emptySet(),
) :
    DayViewDecorator {

    /**
     * Requested without a colour argument, unlike DayStateDecorator, and created once so all
     * matching days share it.
     */
    private var selectionDrawable: Drawable = createSelector()

    private fun createSelector(): Drawable {
        return styleProvider.styledDrawable(
            R.drawable.circle_today_main_color,
        )
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        with(view) {
            setDaysDisabled(true)
            addSpan(ForegroundColorSpan(styleProvider.foregroundColor))
            setSelectionDrawable(selectionDrawable)
        }
    }

}
