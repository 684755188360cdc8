/*
 * Holds the reminder settings screen state, filled in init from stored preferences and changed
 * through the setter methods. Meal toggles write back to preferences through map transformations.
 * Company notification toggles go through switchMap to RemindersProvider, whose FetchState
 * LiveData the screen observes. Reminder time lists are derived from RemindersUtils only when a
 * toggle is changed.
 */
package pl.garrofen.feature.reminders.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.reminders.RemindersUtils
import pl.garrofen.feature.reminders.model.EatMealsReminders
import pl.garrofen.feature.reminders.model.ReminderNotificationState
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class RemindersViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val remindersProvider: RemindersProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    /**
     * Field-injected after construction, so the two meal toggle setters must not run before
     * injection or they throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remindersUtils: RemindersUtils

    // Each emitted value is also persisted to the preferences
    private val _eatMealsNotificationsEnabled = MutableLiveData<Boolean>()
    /**
     * The map body runs only while this LiveData has an active observer, so a toggle set while
     * nothing observes is not written to preferences until observation resumes. The value posted
     * in init is written back unchanged.
     */
    val eatMealsNotificationsEnabled: LiveData<Boolean> = _eatMealsNotificationsEnabled.map {
        appPreferences.eatMealsNotifications = it
        it
    }

    private val _rateMealsNotificationsEnabled = MutableLiveData<Boolean>()
    val rateMealsNotificationsEnabled: LiveData<Boolean> = _rateMealsNotificationsEnabled.map {
        appPreferences.rateMealsNotifications = it
        it
    }

    private val _eatMealsReminders = MutableLiveData<EatMealsReminders>()

    private val _rateMealsTime = MutableLiveData<LocalTime>()

    private val _eatMealsRemindersTimes = MutableLiveData<List<LocalDateTime>>()
    private val _rateRemindersTimes = MutableLiveData<LocalDateTime>()

    private val endingOrderEnabledQuery = MutableLiveData<Boolean>()
    /**
     * Each Boolean posted here calls the provider once the result is observed, and switchMap drops
     * the previous call's LiveData. This includes the stored value posted in init.
     */
    val endingOrderEnabledFetchState: LiveData<FetchState<Boolean>> = endingOrderEnabledQuery.switchMap {
        remindersProvider.setEndingOrderEnabled(it)
    }

    private val deliveryEnabledQuery = MutableLiveData<Boolean>()
    val deliveryEnabledFetchState: LiveData<FetchState<ReminderNotificationState>> = deliveryEnabledQuery.switchMap {
        remindersProvider.setDeliveryEnabled(it)
    }

    private val selectDishEnabledQuery = MutableLiveData<Boolean>()
    val selectDishEnabledFetchState: LiveData<FetchState<ReminderNotificationState>> = selectDishEnabledQuery.switchMap {
        remindersProvider.setSelectDishEnabled(it)
    }

    /**
     * postValue delivers on the main thread later, so observers see these stored values only after
     * construction returns.
     */
    init {
        _eatMealsNotificationsEnabled.postValue(appPreferences.eatMealsNotifications)
        _rateMealsNotificationsEnabled.postValue(appPreferences.rateMealsNotifications)
        _eatMealsReminders.postValue(appPreferences.eatMealsReminders)
        _rateMealsTime.postValue(appPreferences.rateMealsTime)
        appPreferences.companyStorage.apply {
            endingOrderEnabledQuery.postValue(userEndingOrderNotificationsEnabled)
            deliveryEnabledQuery.postValue(userDeliveryNotificationsEnabled)
            selectDishEnabledQuery.postValue(userMealsSelectionNotificationsEnabled)
        }
    }

    /**
     * Casting exposes read-only views while the MutableLiveData stays private.
     */
    val eatMealsReminders get() = _eatMealsReminders as LiveData<EatMealsReminders>
    val rateMealsTime get() = _rateMealsTime as LiveData<LocalTime>
    val eatMealsRemindersTimes get() = _eatMealsRemindersTimes as LiveData<List<LocalDateTime>>
    val rateRemindersTimes get() = _rateRemindersTimes as LiveData<LocalDateTime>

    fun setEatMealsNotificationsEnabled(enabled: Boolean) {
        // Assigning value directly requires the main thread, unlike the postValue on the next
        // line.
        _eatMealsNotificationsEnabled.value = enabled
        // Disabling posts null, so observers of eatMealsRemindersTimes must accept a null list.
        _eatMealsRemindersTimes.postValue(if (enabled) remindersUtils.eatMealsReminders else null)
    }

    fun setRateMealsNotificationsEnabled(enabled: Boolean) {
        _rateMealsNotificationsEnabled.value = enabled
        _rateRemindersTimes.postValue(if (enabled) remindersUtils.rateMealsReminder else null)
    }

    fun setEndingOrderNotificationsEnabled(enabled: Boolean) {
        endingOrderEnabledQuery.postValue(enabled)
    }

    fun setDeliveryNotificationsEnabled(enabled: Boolean) {
        deliveryEnabledQuery.postValue(enabled)
    }

    fun setMealsSelectionNotificationsEnabled(enabled: Boolean) {
        selectDishEnabledQuery.postValue(enabled)
    }

    /**
     * Writes only to preferences and leaves _eatMealsReminders as it is, so eatMealsReminders
     * observers see the new value only after a new ViewModel reads it in init.
     */
    fun saveEatReminders(eatMealsReminders: EatMealsReminders) {
        appPreferences.eatMealsReminders = eatMealsReminders
    }

    fun saveRateFoodTime(time: LocalTime) {
        appPreferences.rateMealsTime = time
    }

    override fun onCleared() {
        // Disposes the provider before the base cleanup, so its pending work stops once this
        // ViewModel is discarded.
        remindersProvider.dispose()
        super.onCleared()
    }

    fun logRemindersEvents() {
        // Logs a page view and then a view-content event, both tagged with the REMINDERS page
        // type.
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.REMINDERS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.REMINDERS)
    }
}
