/*
 * BMR data source; unlike the service, it takes no URL and yields the response body rather than a
 * Response wrapper.
 */
package pl.garrofen.feature.bmrcalculator.result.repository

import io.reactivex.Single
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorRequest
import pl.garrofen.feature.bmrcalculator.result.network.model.NetworkBmrFactorResponse

interface BmrCalculatorRepository {
    fun getBmrFactor(networkBmrFactorRequest: NetworkBmrFactorRequest): Single<NetworkBmrFactorResponse>
}
