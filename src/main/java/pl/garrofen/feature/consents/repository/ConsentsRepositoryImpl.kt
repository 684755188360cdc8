/*
 * Sends consents over the network by calling ConsentsService at the users/agreements endpoint. The
 * call runs inside defaultApiCall, which gets the session manager and gson and turns the outcome
 * into an ApiResult.
 */
package pl.garrofen.feature.consents.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.consents.network.model.NetworkConsentsRequest
import pl.garrofen.feature.consents.network.model.NetworkConsentsResponse
import pl.garrofen.feature.consents.network.service.ConsentsService

/**
 * sessionManager is declared override, so NetworkRepository requires it, and it is also handed to
 * defaultApiCall.
 */
class ConsentsRepositoryImpl @Inject constructor(
    private val consentsService: ConsentsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), ConsentsRepository {
    override suspend fun sendConsents(networkConsentsRequest: NetworkConsentsRequest):
            ApiResult<NetworkConsentsResponse, ApiException> =
        defaultApiCall(sessionManager, gson) {
            // The path goes through getEndpointUrl first, because @Url takes whatever address it
            // is given as it stands.
            consentsService.sendConsents(
                getEndpointUrl("users/agreements"),
                networkConsentsRequest
            )
        }
}
