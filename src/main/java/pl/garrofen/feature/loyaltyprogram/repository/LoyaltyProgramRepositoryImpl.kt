/*
 * Fetches one page of the user's loyalty-program activity, using a relative path that
 * getEndpointUrl from NetworkRepository turns into an endpoint URL.
 */
package pl.garrofen.feature.loyaltyprogram.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.loyaltyprogram.network.model.NetworkLoyaltyActivityResponse
import pl.garrofen.feature.loyaltyprogram.network.service.LoyaltyProgramService

class LoyaltyProgramRepositoryImpl @Inject constructor(
    private val service: LoyaltyProgramService,
    override val sessionManager: SessionManager
) : NetworkRepository(), LoyaltyProgramRepository {

    override fun getActivity(
        page: Int,
        size: Int
    ): Single<NetworkLoyaltyActivityResponse> {
        // page and size go to the service unchanged, and page is zero-based as the data source
        // sends it. The three transformers from the base class are applied in the order shown.
        return service.getActivity(
            getEndpointUrl("users/loyalty-program/activity"),
            page,
            size
        )
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }
}
