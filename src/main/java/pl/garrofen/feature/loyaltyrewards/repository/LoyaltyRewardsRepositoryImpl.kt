/*
 * Fetches one page of loyalty rewards from the backend service, building the URL with the
 * inherited getEndpointUrl and passing the result through the base repository transformers.
 */
package pl.garrofen.feature.loyaltyrewards.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.loyaltyrewards.network.model.NetworkLoyaltyRewardsResponse
import pl.garrofen.feature.loyaltyrewards.network.service.LoyaltyRewardsService

class LoyaltyRewardsRepositoryImpl @Inject constructor(
    private val service: LoyaltyRewardsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), LoyaltyRewardsRepository {

    /**
     * The transformers run in order: network exceptions first, then response unpacking and error
     * handling, then session-expiry handling.
     */
    override fun getRewards(page: Int, size: Int): Single<NetworkLoyaltyRewardsResponse> =
        service.getRewards(getEndpointUrl("loyalty-program/rewards"), page, size)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
}
