package pl.garrofen.feature.reminders.model

/**
 * The only notification code, so a when over it has one branch.
 */
enum class NotificationCode { ENDING_ORDER_NOTIFICATION }
