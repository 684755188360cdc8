/*
 * List item wrapping order periods; equality compares the whole periods list.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

data class UiPeriodSpinner(
    val periods: List<UiCalendarOrderPeriod>,
    override val itemId: Long
) : UiSelectDeliveryDaysItem
