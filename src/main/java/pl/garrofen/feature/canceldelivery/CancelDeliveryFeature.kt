/*
 * Declares variant hooks for the cancel-delivery screen: string resources for the from and to
 * labels, the toolbar title, margins for the move-to text and divider, and adding the current-day
 * calendar decorator.
 */
package pl.garrofen.feature.canceldelivery

import android.view.ViewGroup
import androidx.annotation.StringRes
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pl.garrofen.base.ui.view.CustomToolbar
import pl.garrofen.feature.canceldelivery.ui.decorator.CurrentDayDecorator

interface CancelDeliveryFeature {
    @get:StringRes
    val flavorLabelResFrom: Int
    @get:StringRes
    val flavorLabelResTo: Int
    fun setFlavorToolbarTitle(toolbar: CustomToolbar)
    fun setFlavorMoveToLayoutParams(
        textViewLayoutParams: ViewGroup.MarginLayoutParams,
        dividerLayoutParams: ViewGroup.MarginLayoutParams
    )

    fun setCurrentDayDecorator(
        calendarView: MaterialCalendarView,
        currentDayDecorator: CurrentDayDecorator
    )
}
