package pl.garrofen.feature.loyaltyrewards.network.model

/**
 * description is HTML; image is a picture address.
 */
data class NetworkLoyaltyReward(
    val loyaltyRewardId: String,
    val name: String,
    val description: String,
    val image: String?,
    val loyaltyPoints: Int
)
