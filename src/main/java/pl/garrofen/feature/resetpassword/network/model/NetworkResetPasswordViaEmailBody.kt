/*
 * Reset-by-e-mail request: the address plus an optional catering code.
 */
package pl.garrofen.feature.resetpassword.network.model

data class NetworkResetPasswordViaEmailBody(
    val email: String,
    val cateringCode: String?
)
