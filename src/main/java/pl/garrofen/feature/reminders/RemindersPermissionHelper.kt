/*
 * Runs the notification and exact-alarm permission flow on Android 13 and later, and does nothing
 * on older versions. Call init on the activity first, because it registers the launcher that
 * requestNotificationPermission uses later, and registration has to happen before the activity is
 * started. If notifications are denied, a RemindersActivity shows a dialog that leads to the app's
 * settings, and any other activity shows the system prompt. If the user grants the prompt but
 * exact alarms still cannot be scheduled, a second dialog opens the exact-alarm settings.
 */
package pl.garrofen.feature.reminders

import android.Manifest
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.reminders.ui.RemindersActivity

class RemindersPermissionHelper {

    /**
     * Stays null until init runs; if it is still null, the launch in requestNotificationPermission
     * is skipped without any error.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Computed once per instance. Each method either returns early when this is false or, as in
     * the init callback, checks it before acting.
     */
    private val isVersionCodeTiramisu = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    /**
     * Set by requestNotificationPermission and kept for the dialogs; when it is null, the dialogs
     * show default button colours.
     */
    private var styleProvider: StyleProvider? = null

    fun init(
        activity: ComponentActivity,
    ) {
        requestPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted && isVersionCodeTiramisu) {
                // If the service lookup returns null, the comparison with false fails, so no
                // dialog is shown.
                if (ContextCompat.getSystemService(activity, AlarmManager::class.java)?.canScheduleExactAlarms() == false) {
                    showExactAlarmsPermission(activity)
                }
            }
        }
    }

    fun requestNotificationPermission(activity: ComponentActivity, styleProvider: StyleProvider) {
        if (!isVersionCodeTiramisu) return

        this.styleProvider = styleProvider
        val granted =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED

        if (!granted) {
            // A RemindersActivity skips the system prompt and shows the settings dialog, so the
            // user has to turn notifications on there.
            if (activity is RemindersActivity) {
                showNoNotificationsPermission(activity)
            } else {
                requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun showNoNotificationsPermission(activity: ComponentActivity) {
        if (!isVersionCodeTiramisu) return

        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.globalattention)
            .setMessage(R.string.notificationallow)
            .setPositiveButton(activity.getString(R.string.globalok)) { _, _ ->
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                ).apply {
                    // A package URI built from this app's package name opens the settings screen
                    // on this app's details page.
                    data = Uri.fromParts("package", activity.application.packageName, null)
                }.let { intent ->
                    activity.startActivity(intent)
                }
            }
            .setNegativeButton(activity.getString(R.string.globalcancel)) { dialog, _ -> dialog.dismiss() }

        styleProvider?.let {
            // show() is called before getButton because the dialog creates its buttons only when
            // it is shown; the positive button is then tinted with the style's main colour.
            builder.show().getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(it.getMainColor())
        } ?: run {
            builder.show()
        }
    }

    private fun showExactAlarmsPermission(activity: ComponentActivity) {
        if (!isVersionCodeTiramisu) return

        val builder = MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.globalattention)
            .setMessage(R.string.notificationexactAlarmMessage)
            .setPositiveButton(activity.getString(R.string.globalok)) { _, _ ->
                Intent().apply {
                    // Opens the system screen where the user can allow this app to schedule exact
                    // alarms.
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                }.let {
                    activity.startActivity(it)
                }
            }
            .setNegativeButton(activity.getString(R.string.globalcancel)) { dialog, _ -> dialog.dismiss() }

        styleProvider?.let {
            builder.show().getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(it.getMainColor())
        } ?: run {
            builder.show()
        }
    }
}
