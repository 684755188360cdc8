/*
 * Handles a daily meal alarm broadcast. It reads the reminder id, message and time from the intent
 * and schedules the same alarm for the next day. It then fetches the user panel, saves it, and
 * takes the active diets' variants, falling back to stored variants if the fetch fails. A
 * notification is shown only if one of those diets has a delivery date equal to today.
 */
package pl.garrofen.feature.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import pl.garrofen.BuildConfig
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.userpanel.UserPanelUpdater
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.pushnotifications.AltcNotificationManager
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import javax.inject.Inject

@AndroidEntryPoint(BroadcastReceiver::class)
class AlarmReminder : Hilt_AlarmReminder() {

    @Inject
    lateinit var mealsAlarmManager: MealsAlarmManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var repository: UserPanelRepository

    @Inject
    lateinit var userPanelStorage: UserPanelStorage

    @Inject
    lateinit var userPanelMapper: UserPanelMapper

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * The next-day alarm is scheduled before the endpoint check and the network call, so the daily
     * chain continues even when this run shows nothing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        if (context == null) return
        if (intent == null) return

        // A missing id yields -1, which is passed on to recreateAlarm unchanged.
        val reminderId = intent.getReminderIdArgs()
        // Without a message, the method returns before anything is rescheduled, so this alarm
        // chain stops.
        val notificationMessage = intent.getNotificationMessageArgs() ?: return
        val reminderTime = intent.getReminderTimeArgs()

        createNewReminder(reminderId, notificationMessage, reminderTime)

        // In multi-catering builds, there is no server to ask until a dynamic endpoint URL is
        // stored, so the method returns after rescheduling.
        if (BuildConfig.MULTIPLE_CATERINGS) {
            val isDynamicEndpointUrlNull = appPreferences.dynamicEndpointUrl.isNullOrBlank()
            if (isDynamicEndpointUrlNull) return
        }

        // goAsync keeps the receiver alive past onReceive; both subscriber branches must call
        // finish, or the broadcast stays pending.
        val pendingResult: BroadcastReceiver.PendingResult = goAsync()
        repository.getUserPanelWithoutSessionChecking()
            .map { userPanelMapper.mapFromNetwork(it) }
            .doOnSuccess {
                UserPanelUpdater.saveUserPanelData(
                    userPanel = it,
                    context = context,
                    appPreferences = appPreferences,
                    storage = userPanelStorage,
                    style = styleProvider
                )
            }
            .map { it.dietVariants }
            .onErrorReturn { appPreferences.userPanelStorage.dietVariants }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    pendingResult.finish()
                },
                onSuccess = {
                    checkDaysAndShowNotification(context, it, notificationMessage)
                    pendingResult.finish()
                }
            )
    }

    // Schedules the same reminder again for the next day.
    private fun createNewReminder(
        reminderId: Int,
        notificationMessage: MealsAlarmManager.Companion.NotificationMessage,
        reminderTime: LocalDateTime
    ) {
        mealsAlarmManager.recreateAlarm(
            reminderId = reminderId,
            reminderTime = reminderTime.plusDays(1),
            notificationMessage = notificationMessage
        )
    }

    /**
     * Collects every day string of every active diet as a date, then checks whether any equals the
     * device's current date.
     */
    private fun checkDaysAndShowNotification(
        context: Context,
        activeDiets: List<ActiveDiet>,
        notificationMessage: MealsAlarmManager.Companion.NotificationMessage
    ) {
        // Null entries are kept in the list but never match today.
        val dates = mutableListOf<LocalDate?>()
        activeDiets.forEach { activeDiet ->
            activeDiet.daysAsStrings.orEmpty().map {
                dates.add(AppDateUtils.parseLocalDateFromString(it))
            }
        }

        val today = LocalDate.now()
        val shouldShowNotification = dates.any { date -> date?.isEqual(today) == true }
        if (shouldShowNotification) {
            showNotification(context, notificationMessage)
        }
    }

    private fun showNotification(
        context: Context,
        notificationMessage: MealsAlarmManager.Companion.NotificationMessage
    ) {
        AltcNotificationManager.showNotification(
            context = context,
            message = context.getString(notificationMessage.message),
            destination = AltcNotificationManager.NotificationIntentDestination.MENU
        )
    }

    /**
     * The message enum is carried as a Serializable extra, and the safe cast turns a missing or
     * wrong-typed value into null.
     */
    private fun Intent.getNotificationMessageArgs(): MealsAlarmManager.Companion.NotificationMessage? {
        return this.getSerializableExtra(NOTIFICATION_TEXT_RES_ARGS) as? MealsAlarmManager.Companion.NotificationMessage
    }

    /**
     * The time string must be in ISO local date-time form for LocalDateTime.parse.
     */
    private fun Intent.getReminderTimeArgs(): LocalDateTime {
        return LocalDateTime.parse(this.getStringExtra(REMINDER_TIME_ARGS))
    }

    private fun Intent.getReminderIdArgs(): Int {
        return this.getIntExtra(REMINDER_ID_ARGS, -1)
    }

    companion object {
        const val NOTIFICATION_TEXT_RES_ARGS = "NOTIFICATION_TEXT_RES_ARGS"
        const val REMINDER_ID_ARGS = "REMINDER_ID_ARGS"
        const val REMINDER_TIME_ARGS = "REMINDER_TIME_ARGS"
    }
}
