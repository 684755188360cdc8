/*
 * One page of loyalty rewards, with the same paging fields as the activity response.
 */
package pl.garrofen.feature.loyaltyrewards.network.model

data class NetworkLoyaltyRewardsResponse(
    val content: List<NetworkLoyaltyReward>,
    val last: Boolean,
    val totalPages: Int
)
