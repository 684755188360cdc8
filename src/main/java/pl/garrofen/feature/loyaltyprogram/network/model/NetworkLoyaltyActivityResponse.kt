/*
 * A page wrapper for loyalty activities, plus the single activity entry it holds. last and
 * totalPages place the page within the full history.
 */
package pl.garrofen.feature.loyaltyprogram.network.model

/**
 * One page of the user's point history.
 */
data class NetworkLoyaltyActivityResponse(
    val content: List<NetworkLoyaltyActivity>,
    val last: Boolean,
    val totalPages: Int
)

/**
 * LoyaltyActivityMapper turns each entry into a UiLoyaltyActivity.
 */
data class NetworkLoyaltyActivity(
    val loyaltyActivityId: Long,
    val type: LoyaltyActivityType,
    val details: String?,
    val activityDateAsString: String,
    val points: Int,
    val confirmed: Boolean
)
