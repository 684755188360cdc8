package pl.garrofen.feature.disabled

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.feature.sharedpreferences.AppPreferences

/**
 * Holds the company's message shown when ordering in the app is switched off.
 */
class OrderDisabledViewModel @Inject constructor(
    appPreferences: AppPreferences
) : ViewModel() {

    /**
     * This is read once when the ViewModel is built. A missing message becomes an empty string,
     * never null.
     */
    val content: String = appPreferences.companyStorage.companyInfo.infoOrdersDisabled.orEmpty()
}
