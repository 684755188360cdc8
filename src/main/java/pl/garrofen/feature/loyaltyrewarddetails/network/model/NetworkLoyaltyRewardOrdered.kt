/*
 * Network result of ordering a reward, holding an integer loyaltyPoints.
 */
package pl.garrofen.feature.loyaltyrewarddetails.network.model

data class NetworkLoyaltyRewardOrdered(
    val loyaltyPoints: Int
)
