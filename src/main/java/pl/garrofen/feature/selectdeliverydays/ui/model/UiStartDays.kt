/*
 * One start-day flag per week day, Monday to Sunday; equal values match on all seven.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

data class UiStartDays(
    val startOnMonday: Boolean,
    val startOnTuesday: Boolean,
    val startOnWednesday: Boolean,
    val startOnThursday: Boolean,
    val startOnFriday: Boolean,
    val startOnSaturday: Boolean,
    val startOnSunday: Boolean
)
