/*
 * Maps each change-password field to its rules and returns the string resource id of the first
 * rule that fails, or null when the text is valid. The InputValidator base class works through the
 * enum values and model properties supplied here. The new and repeated password rules read other
 * fields from the shared model, so their result depends on what the model already holds.
 */
package pl.garrofen.feature.changepassword.ui.validator

import kotlin.reflect.KMutableProperty1
import pl.garrofen.R
import pl.garrofen.feature.changepassword.ui.model.ChangePasswordModel
import pl.garrofen.utils.validator.InputValidator

class ChangePasswordInputValidator(override val model: ChangePasswordModel) :
    InputValidator<ChangePasswordInputs, ChangePasswordModel>() {

    override fun getEnumValues(): Array<ChangePasswordInputs> {
        return ChangePasswordInputs.values()
    }

    override fun getModelProperty(input: ChangePasswordInputs): KMutableProperty1<ChangePasswordModel, String> {
        return input.modelProperty
    }

    /**
     * Rules in each branch are checked in order. For example, a non-blank new password equal to
     * the old one gets passworderrorspasswordCantBeEqual without the pattern ever being tested.
     */
    override fun validateField(input: ChangePasswordInputs, text: String): Int? {
        return when (input) {
            ChangePasswordInputs.OLD_PASSWORD -> when {
                text.isBlank() -> R.string.passworderrorspasswordNotEmpty
                else -> null
            }
            ChangePasswordInputs.NEW_PASSWORD -> when {
                // isBlank also catches text made only of whitespace, which gets the same message
                // as empty text.
                text.isBlank() -> R.string.passworderrorspasswordNotEmpty
                text == model.oldPassword -> R.string.passworderrorspasswordCantBeEqual
                // matches requires the whole text to fit the pattern, and the regex is compiled
                // again on each call.
                !PASSWORD_PATTERN.toRegex().matches(text) -> R.string.passworderrorspasswordNotRequirements
                else -> null
            }
            ChangePasswordInputs.NEW_REPEAT_PASSWORD -> when {
                text.isBlank() -> R.string.passworderrorsrepeatPasswordNotEmpty
                // The repeat is compared with whatever new password the model holds at that
                // moment, so its result follows later edits of the new password only when it is
                // validated again.
                text != model.newPassword -> R.string.passworderrorspasswordMustBeEqual
                else -> null
            }
        }
    }

    companion object {
        // at least 8 symbols, at least one number, one lowercase symbol, one uppercase symbol and one special char
        const val PASSWORD_PATTERN = "((?=.*[a-z])(?=.*\\d)(?=.*[A-Z])(?=.*[-§!@#\$%^&*()_+[]={};':”|,./<>?`~]]).{8,})"
    }
}
