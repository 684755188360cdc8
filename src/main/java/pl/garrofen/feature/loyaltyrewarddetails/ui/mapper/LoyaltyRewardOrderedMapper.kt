/*
 * Maps an ordered-reward response to its display model by keeping only the loyaltyPoints value.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui.mapper

import javax.inject.Inject
import pl.garrofen.feature.loyaltyrewarddetails.network.model.NetworkLoyaltyRewardOrdered
import pl.garrofen.feature.loyaltyrewarddetails.network.model.UiLoyaltyRewardOrdered
import pl.garrofen.utils.mapper.NetworkMapper

class LoyaltyRewardOrderedMapper @Inject constructor() : NetworkMapper<NetworkLoyaltyRewardOrdered, UiLoyaltyRewardOrdered> {
    override fun mapFromNetwork(response: NetworkLoyaltyRewardOrdered) = UiLoyaltyRewardOrdered(response.loyaltyPoints)
}
