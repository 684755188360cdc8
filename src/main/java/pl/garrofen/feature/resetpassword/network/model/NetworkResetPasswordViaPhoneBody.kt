/*
 * Reset-by-phone request: calling prefix, number and an optional catering code.
 */
package pl.garrofen.feature.resetpassword.network.model

data class NetworkResetPasswordViaPhoneBody(
    val phonePrefix: String,
    val phoneNumber: String,
    val cateringCode: String?
)
