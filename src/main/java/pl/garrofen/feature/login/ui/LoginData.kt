/*
 * Holds login credentials with an optional device id and endpoint URL.
 */
package pl.garrofen.feature.login.ui

data class LoginData(
    val login: String,
    val password: String,
    val deviceId: String?,
    val endpointUrl: String?
)
