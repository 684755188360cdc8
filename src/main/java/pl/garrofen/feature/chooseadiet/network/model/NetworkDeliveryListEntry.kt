/*
 * Describes one delivery as decoded by Moshi; every field is non-nullable, so each must be present
 * in the JSON.
 */
package pl.garrofen.feature.chooseadiet.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDeliveryListEntry(
    val deliveryNumber: String,
    val deliveryDate: String,
    val deliveryDatesCount: Int,
    val menuDate: String,
    val orderDayId: Long,
    val deliveryOrderDays: List<NetworkDeliveryOrderDay>,
)
