package pl.garrofen.feature.resetpassword.ui.screens.email

import android.util.Patterns
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.string.toRString

class EmailValidator @Inject constructor() {

    /**
     * Returns null when the text is an e-mail address, otherwise the error message to show.
     */
    fun validate(text: String): RString? =
        if (Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()) null
        else R.string.globalerrorsincorrectEmail.toRString()
}
