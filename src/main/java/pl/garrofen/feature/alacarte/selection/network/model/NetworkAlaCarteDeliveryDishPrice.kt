/*
 * One dish schedule's prices, with separate price and pickupPrice values.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class NetworkAlaCarteDeliveryDishPrice(
    val dishScheduleId: Long,
    val price: Double,
    val pickupPrice: Double,
)
