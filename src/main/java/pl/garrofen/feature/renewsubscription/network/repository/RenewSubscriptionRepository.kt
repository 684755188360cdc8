/*
 * Contract for renewing a subscription by its id. It returns an ApiResult that carries either the
 * resulting order or an ApiException.
 */
package pl.garrofen.feature.renewsubscription.network.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.renewsubscription.network.model.RenewSubscriptionRequest

interface RenewSubscriptionRepository {
    suspend fun renewSubscription(
        subscriptionId: Long,
        requestBody: RenewSubscriptionRequest
    ): ApiResult<NetworkOrderResult, ApiException>
}
