/*
 * Whether the user resets the password by e-mail or by phone.
 */
package pl.garrofen.feature.resetpassword.ui.model

enum class ResetPasswordMode {
    EMAIL,
    PHONE
}
