/*
 * One flag per week day, Monday to Sunday; equal values match on all seven.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

data class UiSelectDays(
    val selectMonday: Boolean,
    val selectTuesday: Boolean,
    val selectWednesday: Boolean,
    val selectThursday: Boolean,
    val selectFriday: Boolean,
    val selectSaturday: Boolean,
    val selectSunday: Boolean
)
