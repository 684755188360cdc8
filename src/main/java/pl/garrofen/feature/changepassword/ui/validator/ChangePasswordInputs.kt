/*
 * Pairs each password field with the ChangePasswordModel property behind it, so code can read or
 * set a field's text by constant; for example, NEW_REPEAT_PASSWORD reaches newRepeatPassword.
 */
package pl.garrofen.feature.changepassword.ui.validator

import kotlin.reflect.KMutableProperty1
import pl.garrofen.feature.changepassword.ui.model.ChangePasswordModel

enum class ChangePasswordInputs(val modelProperty: KMutableProperty1<ChangePasswordModel, String>) {
    OLD_PASSWORD(ChangePasswordModel::oldPassword),
    NEW_PASSWORD(ChangePasswordModel::newPassword),
    NEW_REPEAT_PASSWORD(ChangePasswordModel::newRepeatPassword)
}
