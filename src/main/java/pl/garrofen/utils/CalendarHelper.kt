/*
 * Week-day names are cut to their first three characters, while month names are used whole. Each
 * list is read from resources in order, turned into a CharSequence array and handed to the
 * calendar in one call.
 */
package pl.garrofen.utils

import android.content.Context
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import pl.garrofen.R

/** Gives a calendar the app's own (translated) week day and month names. */
class CalendarHelper(private val context: Context) {

    fun setCalendarLabels(calendarView: MaterialCalendarView) {
        // take keeps shorter strings whole: "Wednesday" becomes "Wed", and a two-letter name stays
        // two letters.
        calendarView.setWeekDayLabels(WEEK_DAYS.map { context.getString(it).take(SHORT_DAY_LENGTH) }.toTypedArray<CharSequence>())
        calendarView.setTitleMonths(MONTHS.map { context.getString(it) }.toTypedArray<CharSequence>())
    }

    private companion object {
        /**
         * Number of leading characters kept from each week-day name.
         */
        const val SHORT_DAY_LENGTH = 3
        // Monday first, as the calendar orders DayOfWeek values.
        val WEEK_DAYS = listOf(
            R.string.globaldaysOfWeekmondayday, R.string.globaldaysOfWeektuesdayday,
            R.string.globaldaysOfWeekwednesdayday, R.string.globaldaysOfWeekthursdayday,
            R.string.globaldaysOfWeekfridayday, R.string.globaldaysOfWeeksaturdayday,
            R.string.globaldaysOfWeeksundayday
        )
        /**
         * Twelve entries, first month first; their order decides which name each month shows.
         */
        val MONTHS = listOf(
            R.string.globalmonths1, R.string.globalmonths2, R.string.globalmonths3, R.string.globalmonths4,
            R.string.globalmonths5, R.string.globalmonths6, R.string.globalmonths7, R.string.globalmonths8,
            R.string.globalmonths9, R.string.globalmonths10, R.string.globalmonths11, R.string.globalmonths12
        )
    }
}
