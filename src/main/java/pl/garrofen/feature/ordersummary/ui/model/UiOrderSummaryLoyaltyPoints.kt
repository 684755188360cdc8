/*
 * Order summary list item that carries a loyalty points count.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiOrderSummaryLoyaltyPoints(override val itemId: Long, val points: Int) : UiOrderSummaryItem
