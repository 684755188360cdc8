/*
 * Marks the selected days that cannot be chosen. It disables them, uses the day text appearance in
 * the style provider's foreground colour, and draws a circle tinted with the divider colour. The
 * circle is built once in init, and selectedDays can be replaced by the caller.
 */
package pl.garrofen.feature.canceldelivery.ui.decorator

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

class SelectedCancelDeliveryNotAvailableDayDecorator constructor(
    private val styleProvider: StyleProvider,
    private val context: Context,
    var selectedDays: Set<CalendarDay> = emptySet()
) : DayViewDecorator {

    private var selectionDrawable: Drawable

    init {
        selectionDrawable = createSelector()
    }

    /**
     * The circle resource is tinted with the divider colour rather than the main colour, which
     * sets these days apart from the available selected ones.
     */
    private fun createSelector(): Drawable {
        return styleProvider.styledDrawable(
            iconRes = R.drawable.circle_today_main_color,
            color = R.color.contentDividerColor,
        )
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        // Disables these days even though they are selected, so the user cannot tap them.
        view.setDaysDisabled(true)
        view.addSpan(
            TextAppearanceSpan(
                context,
                R.style.Base_TextAppearance_AppCompat_CustomMaterialCalendarViewDayStyle
            )
        )
        view.addSpan(ForegroundColorSpan(styleProvider.foregroundColor))
        view.setSelectionDrawable(selectionDrawable)
    }
}
