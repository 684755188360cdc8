/*
 * Supplies the main variant of the cancel-delivery hooks: fixed label and title string resources,
 * zero top margins, and the current-day decorator attached to the calendar.
 */
package pl.garrofen.feature.canceldelivery

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pl.garrofen.R
import pl.garrofen.base.ui.view.CustomToolbar
import pl.garrofen.feature.canceldelivery.ui.decorator.CurrentDayDecorator

class CancelDeliveryFeatureMain: CancelDeliveryFeature {
    @StringRes
    override val flavorLabelResFrom: Int = R.string.deliverydeliveryPerDay
    @StringRes
    override val flavorLabelResTo: Int = R.string.deliveryrescheduleDeliveryDay
    override fun setFlavorToolbarTitle(toolbar: CustomToolbar) {
        toolbar.setToolbarTitle(R.string.deliverypostponeDelivery)
    }

    override fun setFlavorMoveToLayoutParams(
        textViewLayoutParams: ViewGroup.MarginLayoutParams,
        dividerLayoutParams: ViewGroup.MarginLayoutParams
    ) {
        // Both margins are set on the given params objects themselves; nothing is returned.
        textViewLayoutParams.topMargin = 0
        dividerLayoutParams.topMargin = 0
    }

    /**
     * Attaches the given decorator to the calendar; the expression body returns addDecorator's
     * result, which the interface declares as Unit.
     */
    override fun setCurrentDayDecorator(
        calendarView: MaterialCalendarView,
        currentDayDecorator: CurrentDayDecorator
    ) = calendarView.addDecorator(currentDayDecorator)

}
