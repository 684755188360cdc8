/*
 * A referred person as received, with both name parts optional.
 */
package pl.garrofen.feature.loyaltyreferrals.network.model

data class NetworkReferral(
    val referralId: Long,
    val firstName: String?,
    val lastName: String?,
    val registrationDateAsString: String,
    val points: Int
)
