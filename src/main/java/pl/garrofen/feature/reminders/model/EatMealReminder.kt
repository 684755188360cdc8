/*
 * One meal reminder: its time of day and whether it is on.
 */
package pl.garrofen.feature.reminders.model

import org.threeten.bp.LocalTime

data class EatMealReminder(
    val active: Boolean,
    val time: LocalTime
)
