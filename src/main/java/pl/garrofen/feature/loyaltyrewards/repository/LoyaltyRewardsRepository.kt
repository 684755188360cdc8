/*
 * Returns one page of rewards as the response body type, not wrapped in a Retrofit Response.
 */
package pl.garrofen.feature.loyaltyrewards.repository

import io.reactivex.Single
import pl.garrofen.feature.loyaltyrewards.network.model.NetworkLoyaltyRewardsResponse

interface LoyaltyRewardsRepository {
    fun getRewards(page: Int, size: Int): Single<NetworkLoyaltyRewardsResponse>
}
