/*
 * Turns a calendar widget's day into a "yyyy-MM-dd" string, using the locale stored in the company
 * localization settings.
 */
package pl.garrofen.utils

import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.feature.sharedpreferences.AppPreferences

class CalendarDayHelper @Inject constructor(
    private val appPreferences: AppPreferences,
) {
    fun convertCalendarDayToStringDate(day: CalendarDay): String {
        // Going to start of day in UTC and back keeps the same date, so 15 Jan 2024 becomes
        // "2024-01-15".
        return AppDateUtils.formatLocalDateToStringOfPattern(
            date = day.date.atStartOfDay().atZone(ZoneId.of(AppDateUtils.DEFAULT_ZONE_ID)).toLocalDate(),
            locale = appPreferences.companyStorage.localizationSettings.locale,
            pattern = DateTimeFormatter.ofPattern(AppDateUtils.DEFAULT_STRING_DATE_PATTERN),
        )
    }
}
