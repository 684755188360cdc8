/*
 * A summary list item whose enabled flag can change without copying, which also changes its
 * equality.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiButtonNext(
    override val itemId: Long,
    var isEnabled: Boolean,
) : UiOrderSummaryItem
