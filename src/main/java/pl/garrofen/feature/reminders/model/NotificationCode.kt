/*
 * Enum of codes that name the user's notification flags.
 */
package pl.garrofen.feature.reminders.model

enum class NotificationCode { ENDING_ORDER_NOTIFICATION, DELIVERY_NOTIFICATION, MEALS_SELECTION_NOTIFICATION }
