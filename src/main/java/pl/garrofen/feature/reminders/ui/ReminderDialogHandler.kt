/*
 * Offers a shortcut to the device's auto-start permission screen on devices where
 * AutoStartPermissionHelper reports that one exists. handle reveals the container as a permanent
 * entry point. It opens the explanation dialog automatically only until bgPermissionDialogShowed
 * is set.
 */
package pl.garrofen.feature.reminders.ui

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.judemanutd.autostarter.AutoStartPermissionHelper
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.sharedpreferences.AppPreferences

class ReminderDialogHandler @Inject constructor(
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider
) {

    val helper: AutoStartPermissionHelper
        get() = AutoStartPermissionHelper.getInstance()

    fun handle(context: Context, container: LinearLayout) {
        // On devices without such a screen, the container keeps its current visibility and no
        // dialog appears.
        if (!helper.isAutoStartPermissionAvailable(context)) return
        container.visibility = View.VISIBLE
        container.setOnClickListener { showDialog(context) }
        if (!appPreferences.bgPermissionDialogShowed) {
            showDialog(context)
        }
    }

    private fun showDialog(context: Context) {
        // The flag is set before the dialog is built, so later calls to handle do not open it
        // automatically again, even if the user dismissed it.
        appPreferences.bgPermissionDialogShowed = true
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(android.R.string.dialog_alert_title)
            .setMessage(R.string.notificationbackgroundRestrictedMessage)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                helper.getAutoStartPermission(context)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> }
            .show()
        styleProvider.styleAlertDialog(dialog)
    }
}
