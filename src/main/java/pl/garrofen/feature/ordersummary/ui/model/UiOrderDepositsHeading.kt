/*
 * Order summary item that carries only a visibility flag besides its itemId.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiOrderDepositsHeading(
    val isVisible: Boolean,
    override val itemId: Long,
) : UiOrderSummaryItem
