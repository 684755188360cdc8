/*
 * Checks a phone number only by its length. It returns an error string when the number is too
 * short or too long, and null otherwise, blank input included.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone

import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.string.toRString

internal class PhoneNumberValidator @Inject constructor() {

    fun validate(text: String): RString? =
        if (text.isBlank()) {
            null
        } else {
            when {
                // Six to fifteen characters pass, while "12345" fails.
                text.length < 6 -> R.string.globalerrorsminimumInputLength.toRString()
                text.length > 15 -> R.string.globalerrorsmaximumInputLength.toRString()
                else -> null
            }
        }

}
