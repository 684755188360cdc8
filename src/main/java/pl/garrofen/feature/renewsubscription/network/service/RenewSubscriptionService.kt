/*
 * Retrofit call that POSTs a subscription renewal request and suspends until the response is
 * parsed into an order result.
 */
package pl.garrofen.feature.renewsubscription.network.service

import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.renewsubscription.network.model.RenewSubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RenewSubscriptionService {

    @Headers("Secure: true")
    @POST
    suspend fun renewSubscription(
        @Url url: String,
        @Body requestBody: RenewSubscriptionRequest
    ): NetworkOrderResult
}
