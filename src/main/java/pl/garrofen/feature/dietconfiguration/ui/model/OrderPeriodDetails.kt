/*
 * Describes one order-period category for the UI: its periodicity, number of weeks, calendar
 * periods, and whether it is selected or the default.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import pl.garrofen.feature.dietconfiguration.network.model.Periodicity

data class OrderPeriodDetails(
    val orderPeriodCategoryId: Long,
    val name: String,
    val periodicity: Periodicity,
    val numberOfWeeks: Long,
    val orderPeriods: List<UiCalendarOrderPeriod>,
    val isSelected: Boolean,
    val defaultCategory: Boolean,
)
