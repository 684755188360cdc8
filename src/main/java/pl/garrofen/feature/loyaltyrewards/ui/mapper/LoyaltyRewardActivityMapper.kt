/*
 * Converts a network reward into the UI model, turning its HTML description into styled text and
 * adding the user's own point balance.
 */
package pl.garrofen.feature.loyaltyrewards.ui.mapper

import androidx.core.text.HtmlCompat

import javax.inject.Inject

import pl.garrofen.feature.loyaltyrewards.network.model.NetworkLoyaltyReward
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.mapper.NetworkMapper

class LoyaltyRewardActivityMapper @Inject constructor(
    appPreferences: AppPreferences,
) : NetworkMapper<NetworkLoyaltyReward, UiLoyaltyReward> {
    /**
     * The balance is read once, when the mapper is built, so every reward this instance maps
     * carries that same value even if the stored profile changes later.
     */
    private val userLoyaltyPoints = appPreferences.userProfile.loyaltyPoints

    override fun mapFromNetwork(response: NetworkLoyaltyReward) = UiLoyaltyReward(
        id = response.loyaltyRewardId,
        name = response.name,
        description = HtmlCompat.fromHtml(response.description, HtmlCompat.FROM_HTML_MODE_COMPACT),
        imageUrl = response.image,
        userPoints = userLoyaltyPoints,
        pointsForReward = response.loyaltyPoints,
    )
}
