/*
 * Orders a loyalty reward over the network and returns the result as a Single. The reward id is
 * put into the endpoint path, and getEndpointUrl from NetworkRepository turns it into the request
 * URL.
 */
package pl.garrofen.feature.loyaltyrewarddetails.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.loyaltyrewarddetails.network.LoyaltyRewardDetailsService
import pl.garrofen.feature.loyaltyrewarddetails.network.model.NetworkLoyaltyRewardOrdered

class LoyaltyRewardDetailsRepositoryImpl @Inject constructor(
    private val service: LoyaltyRewardDetailsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), LoyaltyRewardDetailsRepository {

    override fun orderReward(rewardId: String): Single<NetworkLoyaltyRewardOrdered> {
        // The transformers wrap the stream in the order written: network exceptions, then
        // unpacking and error handling, then session expiry, so reordering changes which stage
        // sees each error first.
        return service.orderReward(getEndpointUrl("loyalty-program/rewards/$rewardId"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

}
