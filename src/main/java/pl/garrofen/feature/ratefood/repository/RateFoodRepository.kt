/*
 * Contract for sending a meal rating for a given dish schedule id and order day meal id, emitting
 * the response body.
 */
package pl.garrofen.feature.ratefood.repository

import io.reactivex.Single
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingRequest
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingResponse

interface RateFoodRepository {
    fun sendFoodRating(
        dishScheduleId: Long,
        orderDayMealId: Long,
        networkFoodRatingRequest: NetworkFoodRatingRequest
    ): Single<NetworkFoodRatingResponse>
}
