/*
 * Sets up the process once at start. It plants a debug log tree and starts Firebase from string
 * resources when no default app exists. It also starts Bugfender with a key from resources and
 * registers the notification channel. The Hilt_App base class connects dependency injection to the
 * application.
 */
package pl.garrofen.base.app

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.bugfender.sdk.Bugfender
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.hilt.android.HiltAndroidApp
import pl.garrofen.R
import timber.log.Timber

@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        // The base call runs first, so Hilt's injection into the application finishes before
        // anything below runs.
        super.onCreate()
        Timber.plant(Timber.DebugTree())
        // Without the google-services plugin nothing starts Firebase, so it is started here from
        // the same string resources that plugin would write.
        if (FirebaseApp.getApps(this).isEmpty()) {
            // The isEmpty check prevents a second start, since initializing a second default
            // FirebaseApp throws IllegalStateException.
            FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setProjectId(getString(R.string.project_id))
                    .build()
            )
        }
        Bugfender.init(this, getString(R.string.bugfender_app_key), false)
        createNotificationChannel()
    }

    // AltcNotificationManager posts every notification to this channel.
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(
                    getString(R.string.notificationnotificationChannelId),
                    getString(R.string.notificationnotificationChannelName),
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
    }
}
