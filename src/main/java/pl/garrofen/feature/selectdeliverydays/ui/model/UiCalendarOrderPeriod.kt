/*
 * Holds one delivery-period option for the calendar screen: a display name, per-weekday flags for
 * which days may be selected and which days an order may start on, the limits minOrderDays and
 * maxOrderDays, the optional dateFrom and dateTo strings, and several behaviour flags.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import pl.garrofen.base.ui.string.RString

/**
 * Equality and copy cover all fields, so two periods that differ only in isSelected are not equal.
 */
data class UiCalendarOrderPeriod(
    val itemId: Long,
    val name: RString,
    val selectionType: String,
    val numberOfDays: Int,
    val selectMonday: Boolean,
    val selectTuesday: Boolean,
    val selectWednesday: Boolean,
    val selectThursday: Boolean,
    val selectFriday: Boolean,
    val selectSaturday: Boolean,
    val selectSunday: Boolean,
    val startOnMonday: Boolean,
    val startOnTuesday: Boolean,
    val startOnWednesday: Boolean,
    val startOnThursday: Boolean,
    val startOnFriday: Boolean,
    val startOnSaturday: Boolean,
    val startOnSunday: Boolean,
    val editable: Boolean,
    val lockUncheckedDays: Boolean,
    val testOrder: Boolean,
    val orderGapsAllowed: Boolean,
    val minOrderDays: Int,
    val maxOrderDays: Int,
    val dateFrom: String?,
    val dateTo: String?,
    val defaultPeriod: Boolean,
    val isSelected: Boolean,
    val displayName: String?
)
