/*
 * A summary list item whose only state is its id, so two items with equal ids are equal.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiDeliveryDataHeading(
    override val itemId: Long,
) : UiOrderSummaryItem
