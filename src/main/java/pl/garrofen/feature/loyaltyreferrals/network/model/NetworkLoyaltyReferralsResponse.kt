/*
 * Holds one page of NetworkReferral items plus paging metadata such as page counts, totals and
 * first/last flags.
 */
package pl.garrofen.feature.loyaltyreferrals.network.model

data class NetworkLoyaltyReferralsResponse(
    val content: List<NetworkReferral>,
    val last: Boolean,
    val totalPages: Int,
    val totalElements: Int,
    val number: Int,
    val first: Boolean,
    val numberOfElements: Int,
    val size: Int,
    val empty: Boolean
)
