package pl.garrofen.feature.reminders.model

/**
 * isVisible: the company sends this kind of notification; enabled: the user wants it.
 */
data class ReminderNotificationState(
    val isVisible: Boolean,
    val enabled: Boolean
)
