/*
 * UI counterpart of NetworkLoyaltyRewardOrdered, with the same single loyaltyPoints field.
 */
package pl.garrofen.feature.loyaltyrewarddetails.network.model

data class UiLoyaltyRewardOrdered(
    val loyaltyPoints: Int
)
