/*
 * Turns the navigation arguments into the screen mode the confirmation fragment observes, and logs
 * set-new-password analytics.
 */
package pl.garrofen.feature.resetpassword.ui.screens.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ResetPasswordConfirmationViewModel @Inject constructor(
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val _screenMode = MutableLiveData<ResetPasswordMode>()
    val screenMode: LiveData<ResetPasswordMode> = _screenMode


    fun onViewCreated(args: ResetPasswordConfirmationFragmentArgs) {
        // Assigning value requires the main thread.
        _screenMode.value = args.mode
        // Both events fire on every call, so each onViewCreated of the fragment, including after
        // view recreation, logs them again.
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.SET_NEW_PASSWORD)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.SET_NEW_PASSWORD)
    }
}
