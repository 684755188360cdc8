/*
 * Plain data class carrying referral and loyalty-points settings; isUserActive, refLink and
 * orderPointsExchangeRate are nullable and may be absent.
 */
package pl.garrofen.feature.loyaltyreferrals.network.model

data class UiReferralsData(
    val id: String,
    val isPartner: Boolean,
    val isUserActive: Boolean?,
    val refLink: String?,
    val discountPercent: Double,
    val isOrderPointsEnabled: Boolean,
    val orderPointsExchangeRate: Int?,
    val isReferrersPlaceholderVisible: Boolean,
    val isReferralOrderPointsEnabled: Boolean
)
