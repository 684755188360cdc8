/*
 * Which reminder the time picker edits: eating meals or rating meals.
 */
package pl.garrofen.feature.reminders.ui.timepicker

enum class TimePickerType { EAT_MEALS, RATE_MEALS }
