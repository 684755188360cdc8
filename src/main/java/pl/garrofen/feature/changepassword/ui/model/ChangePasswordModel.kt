/*
 * Holds the text of the three password fields; each is mutable and starts empty.
 */
package pl.garrofen.feature.changepassword.ui.model

data class ChangePasswordModel(
    var oldPassword: String = "",
    var newPassword: String = "",
    var newRepeatPassword: String = ""
)
