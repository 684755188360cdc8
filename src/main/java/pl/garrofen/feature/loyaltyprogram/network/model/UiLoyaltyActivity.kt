/*
 * Display form of one activity, built by LoyaltyActivityMapper with the date already formatted.
 */
package pl.garrofen.feature.loyaltyprogram.network.model

data class UiLoyaltyActivity(
    val id: Long,
    val type: LoyaltyActivityType,
    val details: String?,
    val activityDateAsString: String,
    val points: Int,
    val isConfirmed: Boolean
)
