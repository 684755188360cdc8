/*
 * Groups the ids and text fields of a selected pickup point into one UiOrderSummaryItem.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiSelectedPickupPoint(
    override val itemId: Long,
    val pickupPointId: Long,
    val deliveryAreaId: Long,
    val deliveryAreaName: String,
    val openingHours: String,
    val note: String,
    val name: String,
    val city: String,
    val address: String,
) : UiOrderSummaryItem
