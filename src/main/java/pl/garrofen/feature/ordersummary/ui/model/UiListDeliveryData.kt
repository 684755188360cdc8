/*
 * Order summary item wrapping the list of selected delivery addresses under one itemId.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiListDeliveryData(
    val selectedDeliveryData: List<UiSelectedDeliveryAddress>,
    override val itemId: Long,
) : UiOrderSummaryItem
