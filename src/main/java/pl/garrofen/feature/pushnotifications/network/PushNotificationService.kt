/*
 * Retrofit call that posts device subscription data to a full URL given per call through @Url. It
 * returns the raw Response, so callers see the HTTP status along with the body.
 */
package pl.garrofen.feature.pushnotifications.network

import io.reactivex.Single
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PushNotificationService {

    @POST
    fun sendDeviceSubscriptionData(
        @Url url: String,
        @Body data: NotificationsDeviceDataRequest
    ): Single<Response<NotificationsDeviceDataResponse>>
}
