package pl.garrofen.feature.loyaltyprogram.network.model

/**
 * The points card shown above the activity list.
 */
data class UiLoyaltyProgramHeader(
    val id: String,
    val points: Int,
    val payByPointsExchangeRate: Int,
    val isPayByPointsEnabled: Boolean,
    val isRewardsButtonVisible: Boolean,
    val isReferralsButtonVisible: Boolean
)
