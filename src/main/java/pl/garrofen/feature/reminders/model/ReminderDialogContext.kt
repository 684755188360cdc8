package pl.garrofen.feature.reminders.model

/**
 * Context in which reminders dialog is shown.
 */
enum class ReminderDialogContext {
    /** Exact alarm permission request. */
    EXACT_ALARM,

    /** Auto Start permission request. */
    AUTO_START_PERMISSION
}
