package pl.garrofen.feature.reminders

import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * Today's times of the reminders the user keeps on, or null when that kind of notification is off.
 * MealsAlarmManager moves a time already past to the next day.
 */
class RemindersUtils @Inject constructor(
    private val appPreferences: AppPreferences
) {
    /**
     * Can be an empty list when notifications are on but no reminder is active; order follows the
     * stored items.
     */
    val eatMealsReminders: List<LocalDateTime>?
        get() = if (!appPreferences.eatMealsNotifications) null
        else appPreferences.eatMealsReminders.items.filter { it.active }
            .map { LocalDateTime.of(LocalDate.now(), it.time) }

    /**
     * The date comes from LocalDate.now() on every read, so the value changes at midnight.
     */
    val rateMealsReminder: LocalDateTime?
        get() = if (!appPreferences.rateMealsNotifications) null
        else LocalDateTime.of(LocalDate.now(), appPreferences.rateMealsTime)
}
