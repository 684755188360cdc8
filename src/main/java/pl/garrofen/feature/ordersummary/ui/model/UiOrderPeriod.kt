/*
 * Summary list item carrying an optional order period and itemId.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiOrderPeriod(
    val orderPeriod: String?,
    override val itemId: Long
) : UiOrderSummaryItem
