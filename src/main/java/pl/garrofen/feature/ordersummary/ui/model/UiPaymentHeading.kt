/*
 * Order summary item for the payment heading, with a visibility flag.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiPaymentHeading(val isVisible: Boolean, override val itemId: Long) : UiOrderSummaryItem
