/*
 * A summary list item with an id and a read-only selected flag, so a change needs a copy.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiAutoExtendOrder(
    val isSelected: Boolean,
    override val itemId: Long,
) : UiOrderSummaryItem
