/*
 * Fetches BMR results by posting the request to the calculator endpoint, then passing the reply
 * through the base repository's transformers in a fixed order.
 */
package pl.garrofen.feature.bmrcalculator.result.repository

import io.reactivex.Single

import javax.inject.Inject

import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorRequest
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorResponse
import pl.garrofen.feature.bmrcalculator.result.network.service.BmrCalculatorService

class BmrCalculatorRepositoryImpl @Inject constructor(
    private val service: BmrCalculatorService,
    override val sessionManager: SessionManager
) : NetworkRepository(), BmrCalculatorRepository {

    override fun getBmrFactor(networkBmrFactorRequest: NetworkBmrFactorRequest): Single<NetworkBmrFactorResponse> {
        // compose applies each transformer to the stream the previous one produced, so network
        // exceptions are handled first, then the response is unpacked, then session expiry is
        // handled; reordering changes which errors each step sees.
        return service.getBmrFactor(getEndpointUrl("users/calculator"), networkBmrFactorRequest)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
