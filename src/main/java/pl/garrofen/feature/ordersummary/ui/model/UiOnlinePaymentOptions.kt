/*
 * Order summary item holding the list of payment entries plus a flag for whether they are visible.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiOnlinePaymentOptions(
    val stripePaymentCards: List<UiOnlinePaymentOption>,
    val isVisible: Boolean,
    override val itemId: Long,
) : UiOrderSummaryItem
