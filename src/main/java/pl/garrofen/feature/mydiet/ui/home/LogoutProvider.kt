/*
 * Clears session data in AppPreferences synchronously and resets the analytics user. It then
 * reports completion through a LiveData that already holds true.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserAddress
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

/**
 * Ends the session: the tokens go always; the stored user, company and catering endpoint go with
 * clearUserSettings, the saved delivery address with shouldClearPlaceOrderPayload.
 */
class LogoutProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Only clearUserSettings must be given; by default the saved address is cleared and a logout
     * event is logged.
     */
    fun logout(
        clearUserSettings: Boolean,
        shouldClearPlaceOrderPayload: Boolean = true,
        logEvent: Boolean = true
    ): LiveData<Boolean> {
        // Tokens and their expiry are cleared first, whatever the flags are.
        appPreferences.accessToken = null
        appPreferences.refreshToken = null
        appPreferences.accessTokenExpirationTime = null
        if (clearUserSettings) {
            appPreferences.userPanelStorage = UserPanelStorage()
            appPreferences.companyStorage = CompanyStorage()
            appPreferences.userProfile = UiUserProfile.empty()
            appPreferences.dynamicEndpointUrl = null
        }
        if (shouldClearPlaceOrderPayload) appPreferences.userAddress = UserAddress()
        // Always runs, so later analytics events are not tied to the signed-out user.
        firebaseAnalytics.setUserId(null)
        if (logEvent) firebaseAnalytics.logEvent(LOGOUT_EVENT, null)
        // Observers receive true at once; there is no failure path or false value.
        return MutableLiveData(true)
    }

    private companion object {
        const val LOGOUT_EVENT = "logout"
    }
}
