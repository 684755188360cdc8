/*
 * Reply to the consents call, carrying loyalty point counts and the user id.
 */
package pl.garrofen.feature.consents.network.model

data class NetworkConsentsResponse(
    val addedLoyaltyPoints: Int,
    val loyaltyPoints: Int,
    val userId: Int
)
