/*
 * Rating request carrying a numeric score and a comment; source is ANDROID unless the caller
 * passes another value.
 */
package pl.garrofen.feature.ratefood.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class NetworkFoodRatingRequest(
    val rating: Float,
    val comment: String,
    val source: PlatformType = PlatformType.ANDROID
)
