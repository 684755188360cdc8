package pl.garrofen.feature.dietconfiguration.ui.model

import pl.garrofen.base.ui.string.RString
import pl.garrofen.feature.dietconfiguration.network.model.Periodicity

/**
 * One order period as the configurator's calendar uses it; dates stay unparsed strings.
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
    val orderPeriodName: String?,
    val showCarIcon: Boolean,
    val deliveryOnMonday: Boolean,
    val deliveryOnTuesday: Boolean,
    val deliveryOnWednesday: Boolean,
    val deliveryOnThursday: Boolean,
    val deliveryOnFriday: Boolean,
    val deliveryOnSaturday: Boolean,
    val deliveryOnSunday: Boolean,
    val numberOfStartDates: Long,
    val automaticallySelectFirstStartDate: Boolean,
    val periodicity: Periodicity,
    val hideCalendar: Boolean,
    val hideCalendarAfterStartDateSelection: Boolean,
    val numberOfWeeks: Long,
    val numberOfDaysPerWeek: Int,
)
