/*
 * Logs the user out when an error is an unauthorized API exception, and ignores every other error.
 * It removes the logging key, records a SessionExpiredException, and reports this device as
 * inactive for push notifications in the background. It then wipes the tokens and the stored user,
 * company and profile data, opens StartActivity in a fresh task and shows a session-expired toast.
 */
package pl.garrofen.base.network.repository.session

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.bugfender.sdk.Bugfender
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.login.ui.StartActivity
import pl.garrofen.feature.pushnotifications.network.model.NotificationsDeviceDataRequest
import pl.garrofen.feature.pushnotifications.repository.PushNotificationRepository
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

class SessionManager(
    val context: Context,
    val appPreferences: AppPreferences,
    private val repository: PushNotificationRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) {

    fun resolveErrorAndForceUserOutIfSessionExpired(error: Throwable) {
        if (error is ApiException.UnauthorizedException) {
            Bugfender.removeDeviceKey("user.login")
            firebaseCrashlytics.recordException(SessionExpiredException())
            // Falls back to the default API address when no dynamic endpoint is configured
            val dynamicEndpointUrl = appPreferences.dynamicEndpointUrl
            val endpoint = if (!dynamicEndpointUrl.isNullOrBlank()) {
                "${appPreferences.dynamicEndpointUrl}/"
            } else {
                "https://api.catering-app.example/api/"
            }
            // This runs before the storage reset below, so getDeviceData still reads the logged-in
            // userId. It runs on the io scheduler, and both callbacks are empty, so its result and
            // any error are dropped.
            repository.sendDeviceSubscriptionData(endpoint, getDeviceData())
                .subscribeOn(Schedulers.io()).subscribe({}, {})
            appPreferences.accessToken = null
            appPreferences.refreshToken = null
            appPreferences.accessTokenExpirationTime = null
            appPreferences.userPanelStorage = UserPanelStorage()
            appPreferences.companyStorage = CompanyStorage()
            appPreferences.userProfile = UiUserProfile.empty()
            val intent = Intent(context, StartActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the activity, and
            // FLAG_ACTIVITY_CLEAR_TASK drops the old back stack.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            // Posting to the main looper shows the toast on the UI thread, whatever thread this
            // method runs on.
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, R.string.globalerrorssessionExpired, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    // Device data reported as inactive for the logged-out user
    private fun getDeviceData() = NotificationsDeviceDataRequest(
        userId = appPreferences.userPanelStorage.userId,
        operatingSystem = Build.VERSION.RELEASE,
        versionApp = "3.1.3",
        deviceName = Build.MODEL,
        deviceId = appPreferences.deviceId,
        lang = Locale.getDefault().language,
        isActive = false
    )

    class SessionExpiredException() : IOException()
}
