/*
 * Retrofit PUT call that sends the consents body and returns the parsed response.
 */
package pl.garrofen.feature.consents.network.service

import pl.garrofen.feature.consents.network.model.NetworkConsentsRequest
import pl.garrofen.feature.consents.network.model.NetworkConsentsResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface ConsentsService {
    @Headers("Secure: true")
    @PUT
    suspend fun sendConsents(
        @Url url: String,
        @Body userProfile: NetworkConsentsRequest
    ): NetworkConsentsResponse
}
