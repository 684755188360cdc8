/*
 * Schedules meal reminder broadcasts through AlarmManager. There is one slot for each eat-meal
 * entry and a separate slot for rating meals. Each public method first cancels the slots it owns
 * and then calls createAlarm. createAlarm moves a past time to the next day, adds a random offset
 * and registers an exact alarm. A slot is the PendingIntent request code, and cancelling relies
 * only on that code, since extras are ignored when PendingIntents are compared.
 */
package pl.garrofen.feature.reminders

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import pl.garrofen.R
import pl.garrofen.feature.common.extensions.PendingIntentUtil

class MealsAlarmManager(private val context: Context) {

    /**
     * Resolved on first use, so constructing the class does not touch the system service.
     */
    private val alarmManager: AlarmManager by lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    fun createEatMealsReminders(reminders: List<LocalDateTime>?) {
        // Every eat-meal slot is cleared before rescheduling, so passing null simply turns all of
        // these reminders off.
        cancelEatMealsAlarms()
        if (reminders == null) return
        // The list index becomes the request code: entry 0 takes slot 0, entry 1 takes slot 1, and
        // so on.
        reminders.forEachIndexed { i, _ ->
            createAlarm(i, reminders[i], NotificationMessage.NEXT_MEAL)
        }
    }

    fun recreateAlarm(
        reminderId: Int,
        reminderTime: LocalDateTime,
        notificationMessage: NotificationMessage,
    ) {
        cancelAlarm(reminderId)
        createAlarm(reminderId, reminderTime, notificationMessage)
    }

    fun createRateMealsReminders(reminderTime: LocalDateTime?) {
        cancelAlarm(RATE_MEALS_REMINDER_ID)
        if (reminderTime == null) return
        createAlarm(RATE_MEALS_REMINDER_ID, reminderTime, NotificationMessage.RATE_MEAL)
    }

    private fun createAlarm(
        id: Int,
        reminderTime: LocalDateTime,
        notificationMessage: NotificationMessage,
    ) {
        var modifiedReminderTime = reminderTime

        // A time that has already passed is moved forward by exactly one day. For example, 08:00
        // scheduled at 09:30 fires at 08:00 the next day.
        if (reminderTime < LocalDateTime.now()) {
            modifiedReminderTime = reminderTime.plusDays(1)
        }

        val intent = Intent(context, AlarmReminder::class.java)
        intent.putArgs(notificationMessage, modifiedReminderTime, id)
        // FLAG_CANCEL_CURRENT drops any existing PendingIntent with this request code, so the new
        // extras replace the old ones.
        val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ id,
            /* intent = */ intent,
            /* flags = */ PendingIntentUtil.immutable(PendingIntent.FLAG_CANCEL_CURRENT)
        )

        // The alarm fires at the offset time, converted through the system default zone, while the
        // extras carry the time without the offset.
        val millis = modifiedReminderTime.plus(
            randomAlarmTriggerOffsetInMillis,
            ChronoUnit.MILLIS
        ).atZone(
            ZoneId.systemDefault()
        ).toInstant().toEpochMilli()
        alarmManager.setExactAndAllowWhileIdle(
            0,
            millis,
            pendingIntent
        )
    }

    /**
     * A new value is drawn on every read, anywhere in -300000..300000 ms, so up to five minutes
     * either side.
     */
    private val randomAlarmTriggerOffsetInMillis
        get() = (-ALARM_TRIGGER_DELTA_IN_MILLIS..ALARM_TRIGGER_DELTA_IN_MILLIS).random()

    private fun Intent.putArgs(
        notificationMessage: NotificationMessage,
        reminderTime: LocalDateTime,
        id: Int,
    ) {
        putExtra("NOTIFICATION_TEXT_RES_ARGS", notificationMessage)
        putExtra("REMINDER_TIME_ARGS", reminderTime.toString())
        putExtra("REMINDER_ID_ARGS", id)
    }

    /**
     * A bare intent is enough here because cancel matches on the request code and the target
     * component, not on extras.
     */
    private fun cancelAlarm(id: Int) {
        val intent = Intent(context, AlarmReminder::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            /* context = */ context,
            /* requestCode = */ id,
            /* intent = */ intent,
            /* flags = */ PendingIntentUtil.immutable(PendingIntent.FLAG_UPDATE_CURRENT)
        )
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Clears all six eat-meal slots, however many were actually scheduled, and reuses one intent
     * because only the request code differs.
     */
    private fun cancelEatMealsAlarms() {
        val intent = Intent(context, AlarmReminder::class.java)
        EAT_MEALS_REMINDERS_IDS.forEach {
            val pendingIntent: PendingIntent = PendingIntent.getBroadcast(
                /* context = */ context,
                /* requestCode = */ it,
                /* intent = */ intent,
                /* flags = */ PendingIntentUtil.immutable(PendingIntent.FLAG_UPDATE_CURRENT)
            )
            alarmManager.cancel(pendingIntent)
        }
    }

    companion object {

        private const val RATE_MEALS_REMINDER_ID = 6

        private val EAT_MEALS_REMINDERS_IDS = listOf(0, 1, 2, 3, 4, 5)

        private const val ALARM_TRIGGER_DELTA_IN_MILLIS = 5 * 60 * 1000L

        enum class NotificationMessage(@StringRes val message: Int) {
            NEXT_MEAL(R.string.notificationtimeForAnotherMeal),
            RATE_MEAL(R.string.notificationmealsToRate)
        }
    }
}
