/*
 * Sends a device's notification subscription data through the repository, using the dynamic
 * endpoint preference as the base URL, or a built-in default. sendDeviceData runs the call on the
 * IO scheduler and reports progress, error or success through one shared LiveData. It keeps the
 * subscription in a composite disposable that dispose() clears. sendDeviceDataWithUserPanelRequest
 * instead returns a Single that has not been subscribed, and that Single turns any request failure
 * into the Error status.
 */
package pl.garrofen.feature.pushnotifications.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository
import pl.garrofen.feature.sharedpreferences.AppPreferences

class NotificationProvider @Inject constructor(
    private val repository: PushNotificationRepository,
    private val appPreferences: AppPreferences
) {

  private val compositeDisposable = CompositeDisposable()

  /**
   * Every sendDeviceData call returns this same instance, so a later call's states overwrite an
   * earlier one's.
   */
  private val requestFetchState = MutableLiveData<FetchState<NotificationsDeviceDataResponse>>()

  fun sendDeviceData(form: NotificationsDeviceDataRequest): LiveData<FetchState<NotificationsDeviceDataResponse>> {
    // A non-blank preference gets a trailing slash, so "x" becomes "x/"; null or blank falls back
    // to API_END_POINT.
    val apiEndpoint = appPreferences.dynamicEndpointUrl?.takeIf { it.isNotBlank() }?.let { "$it/" } ?: API_END_POINT

    // Progress is posted before subscribing, so observers see it ahead of any result.
    requestFetchState.postValue(FetchState.Progress())
    compositeDisposable += Single.just(form)
        .flatMap { repository.sendDeviceSubscriptionData(apiEndpoint, it) }
        .subscribeOn(Schedulers.io())
        .subscribeBy(
            onError = requestFetchState::notifyError,
            onSuccess = requestFetchState::notifySuccess
        )
    return requestFetchState
  }

  fun sendDeviceDataWithUserPanelRequest(
      form: NotificationsDeviceDataRequest
  ): Single<NotificationResponseStatus> {
    val apiEndpoint = appPreferences.dynamicEndpointUrl?.takeIf { it.isNotBlank() }?.let { "$it/" } ?: API_END_POINT

    return Single.just(form)
        .flatMap {
          repository.sendDeviceSubscriptionData(apiEndpoint, it)
              .map { response -> NotificationResponseStatus.Success(response) as NotificationResponseStatus }
              .onErrorResumeNext(Single.just(NotificationResponseStatus.Error))
        }
  }

  fun dispose() {
    compositeDisposable.dispose()
  }

  sealed class NotificationResponseStatus {
    object Error : NotificationResponseStatus()
    data class Success(val response: NotificationsDeviceDataResponse) : NotificationResponseStatus()
  }

  companion object {
    private const val API_END_POINT = "https://catering-api.example/api/"
  }
}
