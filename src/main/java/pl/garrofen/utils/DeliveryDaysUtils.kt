/*
 * Builds date-sorted day lists from an active diet. One list maps every day to a calendar model
 * for cancelling deliveries, and the other keeps only days open for an address change.
 */
package pl.garrofen.utils

import com.prolificinteractive.materialcalendarview.CalendarDay

import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.DayData
import pl.garrofen.feature.canceldelivery.ui.model.UiCalendarDayData

object DeliveryDaysUtils {

    fun getDaysForDeliveryCancel(selectedDiet: ActiveDiet): List<UiCalendarDayData> {
        return selectedDiet.daysData
                .map {
                    // Each day string is parsed into a CalendarDay here, and the sort below uses
                    // that parsed date. Days not available for cancel are kept, carrying their
                    // flag.
                    UiCalendarDayData(
                            it.dayAsString,
                            CalendarDay.from(AppDateUtils.parseLocalDateFromString(it.dayAsString)),
                            it.orderDayId,
                            it.availableForCancel
                    )
                }
                .sortedBy { it.calendarDay.date }
    }

    fun getAvailableDaysForDeliveryAddressChange(selectedDiet: ActiveDiet): List<DayData> {
        return selectedDiet.daysData
                .filter {
                    it.availableForAddressChange
                }
                .sortedBy {
                    // Sorts by parsed date rather than by the raw string, so the string format
                    // need not sort lexically.
                    AppDateUtils.parseLocalDateFromString(it.dayAsString)
                }
    }

}
