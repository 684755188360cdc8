/*
 * An order detail list entry describing a pickup point: its identifiers, delivery area, opening
 * hours, note, name and location.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

data class UiOrderDetailsPickupPoint(
    override val itemId: Int,
    val pickupPointId: Long,
    val deliveryAreaId: Long,
    val deliveryAreaName: String,
    val openingHours: String,
    val note: String,
    val name: String,
    val city: String,
    val address: String
) : UiOrderDetailsItem
