/*
 * Retrofit call that posts a meal rating to a full URL given per call, adds the header Secure:
 * true, and returns the raw Response with the rating result.
 */
package pl.garrofen.feature.ratefood.network.service

import io.reactivex.Single
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingRequest
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface RateFoodService {
    @Headers("Secure: true")
    @POST
    fun sendMealRating(@Url url: String, @Body body: NetworkFoodRatingRequest): Single<Response<NetworkFoodRatingResponse>>
}
