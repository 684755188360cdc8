/*
 * Renews a subscription by sending the request body to the renew endpoint for the given id. The
 * call runs inside defaultApiCall, which receives the session manager and the gson inherited from
 * NetworkRepository and returns the ApiResult.
 */
package pl.garrofen.feature.renewsubscription.network.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.renewsubscription.network.model.RenewSubscriptionRequest
import pl.garrofen.feature.renewsubscription.network.service.RenewSubscriptionService

class RenewSubscriptionRepositoryImpl @Inject constructor(
    private val renewSubscriptionService: RenewSubscriptionService,
    override val sessionManager: SessionManager
) : NetworkRepository(), RenewSubscriptionRepository {

    override suspend fun renewSubscription(
        subscriptionId: Long,
        requestBody: RenewSubscriptionRequest
    ): ApiResult<NetworkOrderResult, ApiException> = defaultApiCall(sessionManager, gson) {
        renewSubscriptionService.renewSubscription(
            url = getEndpointUrl("subscriptions/renew/$subscriptionId"),
            requestBody
        )
    }
}
