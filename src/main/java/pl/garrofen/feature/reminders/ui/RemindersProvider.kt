/*
 * Turns three user reminder switches (ending order, delivery and meals selection) on or off by
 * sending a NotificationUpdateRequest through RemindersRepository, then mirrors the accepted value
 * into appPreferences.companyStorage. Each setter returns its own LiveData of FetchState, reused
 * across calls, so an observer sees Progress and then Success or an error. When the requested
 * value already matches the stored one, no request is made and Success is posted at once. All
 * subscriptions sit in one CompositeDisposable; after dispose(), any subscription added to it is
 * disposed immediately.
 */
package pl.garrofen.feature.reminders.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.reminders.model.NotificationCode
import pl.garrofen.feature.reminders.model.ReminderNotificationState
import pl.garrofen.feature.reminders.network.model.NotificationUpdateRequest
import pl.garrofen.feature.reminders.repository.RemindersRepository
import pl.garrofen.feature.sharedpreferences.AppPreferences

class RemindersProvider @Inject constructor(
    private val remindersRepository: RemindersRepository,
    private val appPreferences: AppPreferences
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each setter returns the same field on every call, so observers from earlier calls also see
     * later states.
     */
    private val endingOrderFetchState = MutableLiveData<FetchState<Boolean>>()
    /**
     * Delivery and meals selection report a ReminderNotificationState built from the company-wide
     * flag followed by the user's flag.
     */
    private val deliveryFetchState = MutableLiveData<FetchState<ReminderNotificationState>>()
    private val selectMealsFetchState = MutableLiveData<FetchState<ReminderNotificationState>>()

    fun setEndingOrderEnabled(enabled: Boolean): LiveData<FetchState<Boolean>> {
        // Short-circuit: for example, enabled = true while the stored flag is already true posts
        // Success(true) with no network call.
        if (enabled == appPreferences.companyStorage.userEndingOrderNotificationsEnabled) {
            endingOrderFetchState.postValue(FetchState.Success(enabled))
            return endingOrderFetchState
        }
        endingOrderFetchState.postValue(FetchState.Progress())
        // subscribeOn moves the request and the doOnSuccess preference write onto the io
        // scheduler. Results are sent with postValue because they arrive off the main thread.
        compositeDisposable += remindersRepository
            .updateNotificationState(
                NotificationUpdateRequest(
                    code = NotificationCode.ENDING_ORDER_NOTIFICATION,
                    enabled = enabled
                )
            )
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Preferences change only after the server accepts the update, so a failed request
                // leaves the stored flag, and the next call's short-circuit check, as they were.
                appPreferences.companyStorage = appPreferences.companyStorage.copy(
                    userEndingOrderNotificationsEnabled = enabled
                )
            }
            .subscribeBy(
                onError = endingOrderFetchState::notifyError,
                onSuccess = {
                    endingOrderFetchState.postValue(FetchState.Success(enabled))
                }
            )
        return endingOrderFetchState
    }

    fun setDeliveryEnabled(enabled: Boolean): LiveData<FetchState<ReminderNotificationState>> {
        if (enabled == appPreferences.companyStorage.userDeliveryNotificationsEnabled) {
            // Reports the stored company and user flags; the user flag already equals the
            // requested state here.
            deliveryFetchState.postValue(
                FetchState.Success(
                    ReminderNotificationState(
                        appPreferences.companyStorage.deliveryNotificationsEnabled,
                        appPreferences.companyStorage.userDeliveryNotificationsEnabled
                    )
                )
            )
            return deliveryFetchState
        }
        deliveryFetchState.postValue(FetchState.Progress())
        // Same flow as setEndingOrderEnabled. Placing subscribeOn after doOnSuccess still runs the
        // whole chain on io, because it acts at subscription time.
        compositeDisposable += remindersRepository
            .updateNotificationState(
                NotificationUpdateRequest(
                    code = NotificationCode.DELIVERY_NOTIFICATION,
                    enabled = enabled
                )
            )
            .doOnSuccess {
                appPreferences.companyStorage = appPreferences.companyStorage.copy(
                    userDeliveryNotificationsEnabled = enabled
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = deliveryFetchState::notifyError,
                onSuccess = {
                    deliveryFetchState.postValue(
                        FetchState.Success(
                            ReminderNotificationState(
                                appPreferences.companyStorage.deliveryNotificationsEnabled,
                                enabled
                            )
                        )
                    )
                }
            )
        return deliveryFetchState
    }

    fun setSelectDishEnabled(enabled: Boolean): LiveData<FetchState<ReminderNotificationState>> {
        // Same short-circuit as delivery, checked against the meals selection flag.
        if (enabled == appPreferences.companyStorage.userMealsSelectionNotificationsEnabled) {
            selectMealsFetchState.postValue(
                FetchState.Success(
                    ReminderNotificationState(
                        appPreferences.companyStorage.mealsSelectionNotificationsEnabled,
                        appPreferences.companyStorage.userMealsSelectionNotificationsEnabled
                    )
                )
            )
            return selectMealsFetchState
        }
        selectMealsFetchState.postValue(FetchState.Progress())
        // On success the stored user flag is replaced through copy, which keeps the other
        // companyStorage fields.
        compositeDisposable += remindersRepository
            .updateNotificationState(
                NotificationUpdateRequest(
                    code = NotificationCode.MEALS_SELECTION_NOTIFICATION,
                    enabled = enabled
                )
            )
            .doOnSuccess {
                appPreferences.companyStorage = appPreferences.companyStorage.copy(
                    userMealsSelectionNotificationsEnabled = enabled
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = selectMealsFetchState::notifyError,
                onSuccess = {
                    selectMealsFetchState.postValue(
                        FetchState.Success(
                            ReminderNotificationState(
                                appPreferences.companyStorage.mealsSelectionNotificationsEnabled,
                                enabled
                            )
                        )
                    )
                }
            )
        return selectMealsFetchState
    }

    /**
     * Disposing cancels requests still in flight, and those calls post nothing further.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
