/*
 * Sends a dish rating through RateFoodService and wraps the returned Single in the transformers
 * inherited from NetworkRepository.
 */
package pl.garrofen.feature.ratefood.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingRequest
import pl.garrofen.feature.ratefood.network.model.NetworkFoodRatingResponse
import pl.garrofen.feature.ratefood.network.service.RateFoodService
import javax.inject.Inject

/**
 * sessionManager is declared override, so it implements a member that NetworkRepository declares.
 */
class RateFoodRepositoryImpl @Inject constructor(
    private val rateFoodService: RateFoodService,
    override val sessionManager: SessionManager
) : NetworkRepository(), RateFoodRepository {

    override fun sendFoodRating(
        dishScheduleId: Long,
        orderDayMealId: Long,
        networkFoodRatingRequest: NetworkFoodRatingRequest
    ): Single<NetworkFoodRatingResponse> {
        // Both ids go into the path, so ids 5 and 9 give diets/dietetic-menu/5/order-day-meal/9
        // before getEndpointUrl resolves it. The three transformers are then applied in this
        // order.
        return rateFoodService.sendMealRating(getEndpointUrl("diets/dietetic-menu/$dishScheduleId/order-day-meal/$orderDayMealId"), networkFoodRatingRequest)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
