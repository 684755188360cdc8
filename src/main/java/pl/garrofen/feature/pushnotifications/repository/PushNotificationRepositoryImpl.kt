/*
 * Sends device subscription data to the notifications subscribe endpoint through the injected
 * service. The reply first passes through the inherited handleNetworkExceptions transformer and
 * then through unpackResponseAndHandleErrors, in that order.
 */
package pl.garrofen.feature.pushnotifications.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.feature.pushnotifications.network.PushNotificationService
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse

class PushNotificationRepositoryImpl @Inject constructor(
    private val service: PushNotificationService
) : NetworkRepository(), PushNotificationRepository {

    override fun sendDeviceSubscriptionData(baseUrl: String, data: NotificationsDeviceDataRequest): Single<NotificationsDeviceDataResponse> {
        // The path is appended to baseUrl with no separator, so baseUrl must end with a slash: a
        // base ending in "api/" yields "api/notifications/subscribe".
        return service
            .sendDeviceSubscriptionData("${baseUrl}notifications/subscribe", data)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
    }
}
