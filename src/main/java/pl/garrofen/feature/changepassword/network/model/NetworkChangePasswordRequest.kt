/*
 * Request body of a password change, holding the current and the new password.
 */
package pl.garrofen.feature.changepassword.network.model

data class NetworkChangePasswordRequest(
    val oldPassword: String,
    val newPassword: String
)
