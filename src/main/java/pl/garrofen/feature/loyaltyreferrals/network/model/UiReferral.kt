/*
 * Display form of a referral: its id and a single joined name.
 */
package pl.garrofen.feature.loyaltyreferrals.network.model

data class UiReferral(
    val id: Long,
    val name: String
)
