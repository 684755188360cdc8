/*
 * Highlights the selected days that can be chosen for cancellation. It draws them with black text,
 * a day text appearance, and a circle outlined in the main colour. The circle drawable is built
 * once in init and shared by every decorated day. The caller can swap selectedDays, and
 * shouldDecorate reads it on each check.
 */
package pl.garrofen.feature.canceldelivery.ui.decorator

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider

class SelectedCancelDeliveryAvailableDayDecorator constructor(
    private val styleProvider: StyleProvider,
    private val context: Context,
    var selectedDays: Set<CalendarDay> = emptySet()
) : DayViewDecorator {

    /**
     * Built once from styleProvider.mainColor. A later change of that colour is not picked up
     * unless a new decorator is created.
     */
    private var selectionDrawable: Drawable

    init {
        selectionDrawable = createSelector()
    }

    /**
     * Loads the layered circle resource, finds its circleShape layer, and gives it a 4-pixel
     * stroke in the main colour. If the resource is not a LayerDrawable or lacks that layer, shape
     * is null and the inset wraps nothing.
     */
    private fun createSelector(): Drawable {
        val layers = ContextCompat.getDrawable(
            /* context = */ context,
            /* id = */ R.drawable.circle_cancel_delivery_enabled
        ) as? LayerDrawable
        val shape = layers?.findDrawableByLayerId(R.id.circleShape) as? GradientDrawable
        shape?.setStroke(4, styleProvider.mainColor)
        // Insets the circle by 4 pixels on every side so the stroke sits inside the day cell.
        return InsetDrawable(shape, 4, 4, 4, 4)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return selectedDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            TextAppearanceSpan(
                context,
                R.style.Base_TextAppearance_AppCompat_CustomMaterialCalendarViewDayStyle
            )
        )
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)))
        // The same Drawable instance is set on every day this decorator matches.
        view.setSelectionDrawable(selectionDrawable)
    }
}
