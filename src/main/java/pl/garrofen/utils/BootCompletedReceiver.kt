/*
 * Re-creates meal reminder alarms once the device has finished booting. Hilt fills the injected
 * fields during super.onReceive. After that, onReceive accepts only the boot-completed action and
 * schedules eat-meal and rate-meal reminders, each only when its notification preference is on.
 */
package pl.garrofen.utils

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.feature.reminders.MealsAlarmManager
import pl.garrofen.feature.reminders.RemindersUtils
import pl.garrofen.feature.sharedpreferences.AppPreferences

@AndroidEntryPoint(android.content.BroadcastReceiver::class)
class BootCompletedReceiver : Hilt_BootCompletedReceiver() {
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var mealsAlarmManager: MealsAlarmManager

    @Inject
    lateinit var remindersUtils: RemindersUtils

    override fun onReceive(context: Context?, intent: Intent?) {
        // Must run first: it performs the injection, and touching the lateinit fields before it
        // throws UninitializedPropertyAccessException.
        super.onReceive(context, intent)

        if (context == null) return
        // Any other or null intent is ignored, so nothing is scheduled.
        if (intent?.action != Intent.ACTION_BOOT_COMPLETED) return

        setupEatMealReminders()
        setupRateMealsReminders()
    }

    private fun setupEatMealReminders() {
        if (appPreferences.eatMealsNotifications) {
            val eatMealsReminders = remindersUtils.eatMealsReminders
            mealsAlarmManager.createEatMealsReminders(eatMealsReminders)
        }
    }

    private fun setupRateMealsReminders() {
        if (appPreferences.rateMealsNotifications) {
            val rateMealsReminder = remindersUtils.rateMealsReminder
            mealsAlarmManager.createRateMealsReminders(rateMealsReminder)
        }
    }
}
