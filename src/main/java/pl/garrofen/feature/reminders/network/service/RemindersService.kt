/*
 * Retrofit PUT that sends a notification state update to a per-call URL with the Secure: true
 * header; the response body is read as Unit.
 */
package pl.garrofen.feature.reminders.network.service

import io.reactivex.Single
import pl.garrofen.feature.reminders.network.model.NotificationUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface RemindersService {
    @Headers("Secure: true")
    @PUT
    fun updateNotification(@Url url: String, @Body body: NotificationUpdateRequest): Single<Response<Unit>>
}
