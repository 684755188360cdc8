/*
 * Highlights days in selectedDays with a circle drawable and the provider's foreground text
 * colour, leaving them selectable. Because selectedDays can be replaced at any time, only later
 * shouldDecorate calls see the new set.
 */
package pl.garrofen.feature.selectdeliverydays.ui.decorator

import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

internal class SelectionDayDecorator(
    private val styleProvider: StyleProvider,
    var selectedDays: Set<CalendarDay> = emptySet(),
) :
    DayViewDecorator {

    /**
     * Created once and reused for every matching day.
     */
    private var selectionDrawable: Drawable = createSelector()

    private fun createSelector(): Drawable {
        return styleProvider.styledDrawable(
            R.drawable.circle_today_main_color
        )
    }

    /**
     * An empty set, the default, decorates no day.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        with(view) {
            addSpan(ForegroundColorSpan(styleProvider.foregroundColor))
            setSelectionDrawable(selectionDrawable)
        }
    }

}
