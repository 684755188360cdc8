/*
 * Checks each user profile field's text and returns a string resource id for the first rule it
 * breaks, or null when it passes. Blank text passes for every field, so all of them are optional.
 * For a non-blank field the length checks run first, then any format or checksum check. The base
 * validator uses getEnumValues to list the inputs and getModelProperty to reach the matching model
 * property for each one.
 */
package pl.garrofen.feature.userdata.ui.validator

import android.util.Patterns
import kotlin.reflect.KMutableProperty1
import pl.garrofen.R
import pl.garrofen.utils.validator.InputValidator

class UserProfileInputValidator(override val model: UserProfileModel) : InputValidator<UserProfileInputs, UserProfileModel>() {

    init {
        // Runs the inherited validateModel once during construction, after model has been set from
        // the constructor.
        validateModel()
    }

    override fun validateField(input: UserProfileInputs, text: String): Int? {
        return when(input) {
            UserProfileInputs.INVOICE_COMPANY_NAME ->
                if (text.isNotBlank() && text.length > INVOICE_COMPANY_NAME_MAX_LENGTH) R.string.globalerrorsmaximumInputLength else null
            UserProfileInputs.INVOICE_ADDRESS -> when {
                text.isBlank() -> null
                // Lengths count the raw text, spaces included: "ab" gets the minimum-length error,
                // while "  " counts as blank and passes.
                text.length < INVOICE_ADDRESS_MIN_LENGTH -> R.string.globalerrorsminimumInputLength
                text.length > INVOICE_ADDRESS_MAX_LENGTH -> R.string.globalerrorsmaximumInputLength
                else -> null
            }
            UserProfileInputs.INVOICE_CITY -> when {
                text.isBlank() -> null
                text.length < INVOICE_CITY_MIN_LENGTH -> R.string.globalerrorsminimumInputLength
                text.length > INVOICE_CITY_MAX_LENGTH -> R.string.globalerrorsmaximumInputLength
                else -> null
            }
            UserProfileInputs.INVOICE_NIP ->
                if (text.isNotBlank() && !isNipValid(text)) R.string.globalerrorsincorrectNip else null
            UserProfileInputs.INVOICE_POSTCODE ->
                if (text.isNotBlank() && text.length > POST_CODE_MAX_LENGTH) R.string.globalerrorsmaximumInputLength else null
            UserProfileInputs.EMAIL -> when {
                text.isBlank() -> null
                text.length < EMAIL_MIN_LENGTH -> R.string.globalerrorsminimumInputLength
                text.length > EMAIL_MAX_LENGTH -> R.string.globalerrorsmaximumInputLength
                // The pattern is tried only after both length bounds pass, so an over-long address
                // reports the maximum-length error, not the format error.
                !Patterns.EMAIL_ADDRESS.matcher(text).matches() -> R.string.globalerrorsincorrectEmail
                else -> null
            }
            UserProfileInputs.PHONE -> when {
                text.isBlank() -> null
                text.length < PHONE_MIN_LENGTH -> R.string.globalerrorsminimumInputLength
                text.length > PHONE_MAX_LENGTH -> R.string.globalerrorsmaximumInputLength
                else -> null
            }
        }
    }

    override fun getModelProperty(input: UserProfileInputs): KMutableProperty1<UserProfileModel, String> {
        return input.modelProperty
    }

    /**
     * Accepts a 10-digit number whose first nine digits, multiplied by the weights and summed,
     * give a remainder mod 11 equal to the tenth digit.
     */
    private fun isNipValid(nip: String): Boolean {
        // Dashes are stripped only when the length is exactly 13, e.g. "123-456-78-90" becomes ten
        // digits. Any other length with dashes fails the check below.
        val nipWithoutDash = if (nip.length == 13) {
            nip.replace(Regex("-"), "")
        } else
            nip

        if (nipWithoutDash.length != 10)
            return false

        // Each single-character toInt throws NumberFormatException on a non-digit, which is caught
        // and turned into false.
        try {
            val weights = intArrayOf(6, 5, 7, 2, 3, 4, 5, 6, 7)

            var sum = 0
            for (i in 0..8)
                sum += nipWithoutDash.substring(i, i + 1).toInt() * weights[i]
            // Traced for "1234567890": the sum is 230 and 230 % 11 = 10, which no single digit can
            // equal, so any number with a control value of 10 is rejected.
            val controlNumber = sum % 11
            val lastDigit = nipWithoutDash.substring(9, 10).toInt()

            return controlNumber == lastDigit
        } catch (e: NumberFormatException) {
            return false
        }
    }

    override fun getEnumValues(): Array<UserProfileInputs> = UserProfileInputs.values()

    /**
     * Length limits in characters, checked only for non-blank input.
     */
    companion object {
        const val INVOICE_COMPANY_NAME_MAX_LENGTH = 200
        const val INVOICE_ADDRESS_MIN_LENGTH = 3
        const val INVOICE_ADDRESS_MAX_LENGTH = 100
        const val INVOICE_CITY_MIN_LENGTH = 3
        const val INVOICE_CITY_MAX_LENGTH = 35
        const val POST_CODE_MAX_LENGTH = 10
        const val EMAIL_MIN_LENGTH = 4
        const val EMAIL_MAX_LENGTH = 50
        const val PHONE_MIN_LENGTH = 6
        const val PHONE_MAX_LENGTH = 15
    }
}
