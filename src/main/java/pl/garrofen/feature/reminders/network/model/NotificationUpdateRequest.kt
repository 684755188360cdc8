/*
 * Request body for switching one notification code on or off, with source defaulting to the
 * Android platform label.
 */
package pl.garrofen.feature.reminders.network.model

import pl.garrofen.feature.reminders.model.NotificationCode

data class NotificationUpdateRequest(
    val code: NotificationCode,
    val source: String = PLATFORM_ANDROID,
    val enabled: Boolean,
) {
    companion object {
        const val PLATFORM_ANDROID = "ANDROID"
    }
}
