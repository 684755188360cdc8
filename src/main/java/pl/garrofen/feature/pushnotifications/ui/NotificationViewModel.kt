/*
 * Exposes the provider's fetch state for the latest device data. Each setDeviceData starts a new
 * request via switchMap, and clearing the ViewModel disposes the provider's subscriptions.
 */
package pl.garrofen.feature.pushnotifications.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest

class NotificationViewModel @Inject constructor(
    private val provider: NotificationProvider
) : ViewModel() {

    private val deviceData = MutableLiveData<NotificationsDeviceDataRequest>()

    val requestFetchState = deviceData.switchMap {
        provider.sendDeviceData(it)
    }

    fun setDeviceData(data: NotificationsDeviceDataRequest) {
        // Assigning value requires the main thread.
        deviceData.value = data
    }

    override fun onCleared() {
        provider.dispose()
    }
}
