/*
 * A summary list item carrying description text and a visibility flag, both fixed at construction.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiBottomInfo(
    val description: String,
    val isVisible: Boolean,
    override val itemId: Long,
) : UiOrderSummaryItem
