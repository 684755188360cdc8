/*
 * Orders a reward by its id. The Single delivers either the ordered-reward data or an error.
 */
package pl.garrofen.feature.loyaltyrewarddetails.repository

import io.reactivex.Single
import pl.garrofen.feature.loyaltyrewarddetails.network.model.NetworkLoyaltyRewardOrdered

interface LoyaltyRewardDetailsRepository {
    fun orderReward(rewardId: String): Single<NetworkLoyaltyRewardOrdered>
}
