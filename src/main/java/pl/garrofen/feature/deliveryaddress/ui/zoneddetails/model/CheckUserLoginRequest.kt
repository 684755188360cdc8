/*
 * Carries a login to check, with the source defaulting to ANDROID.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model

import pl.garrofen.feature.ordersummary.network.model.PlatformType

data class CheckUserLoginRequest(
    val login: String,
    val source: PlatformType = PlatformType.ANDROID
)
