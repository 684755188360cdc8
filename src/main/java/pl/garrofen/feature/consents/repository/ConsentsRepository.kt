/*
 * Contract for sending consent choices, implemented by ConsentsRepositoryImpl over the network
 * service.
 */
package pl.garrofen.feature.consents.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.consents.network.model.NetworkConsentsRequest
import pl.garrofen.feature.consents.network.model.NetworkConsentsResponse

interface ConsentsRepository {
    /**
     * The outcome comes back as an ApiResult typed with the response and ApiException, not as a
     * bare response.
     */
    suspend fun sendConsents(networkConsentsRequest: NetworkConsentsRequest):
            ApiResult<NetworkConsentsResponse, ApiException>
}
