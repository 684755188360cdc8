/*
 * Holds one order period's settings as plain values: id, name, selection type, day counts with
 * minimum and maximum order days, three sets of per-weekday flags (selected days, allowed start
 * days, delivery days), an optional date range, and calendar and start-date options. No logic is
 * attached, and any field typed as nullable may arrive as null, so readers must handle missing
 * values.
 */
package pl.garrofen.feature.dietconfiguration.network.model

/**
 * As a data class, equality, hashing, toString and copy cover every constructor property, so two
 * periods sharing an orderPeriodId but differing in any flag are not equal.
 */
data class NetworkOrderPeriods(
    val orderPeriodId : Long,
    val name : String,
    val selectionType : String,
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
    val showCarIcon: Boolean?,
    val deliveryOnMonday: Boolean?,
    val deliveryOnTuesday: Boolean?,
    val deliveryOnWednesday: Boolean?,
    val deliveryOnThursday: Boolean?,
    val deliveryOnFriday: Boolean?,
    val deliveryOnSaturday: Boolean?,
    val deliveryOnSunday: Boolean?,
    val numberOfStartDates: Long?,
    val automaticallySelectFirstStartDate: Boolean?,
    val periodicity: Periodicity?,
    val hideCalendar: Boolean?,
    val hideCalendarAfterStartDateSelection: Boolean?,
    val numberOfWeeks: Int?,
    val numberOfDaysPerWeek: Int?,
)
