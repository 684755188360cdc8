/*
 * Matches DayData against a fixed order day id, and null input always yields false.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import pl.garrofen.base.ui.data.DayData

private class OrderDayIdPredicate(
    private val orderDayId: Long
) : (DayData?) -> Boolean {
    override fun invoke(dayData: DayData?): Boolean {
        return dayData != null && dayData.orderDayId == orderDayId
    }
}
