/*
 * Request body for renewing a subscription, marked with the Android platform by default.
 */
package pl.garrofen.feature.renewsubscription.network.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class RenewSubscriptionRequest(
    val orderDays: List<String>,
    val source: PlatformType = PlatformType.ANDROID
)
