/*
 * Contract for sending device subscription data: callers pass a base URL and the request, and get
 * back the response body itself.
 */
package pl.garrofen.feature.pushnotifications.repository

import io.reactivex.Single
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse

interface PushNotificationRepository {
    fun sendDeviceSubscriptionData(baseUrl: String, data: NotificationsDeviceDataRequest): Single<NotificationsDeviceDataResponse>
}
