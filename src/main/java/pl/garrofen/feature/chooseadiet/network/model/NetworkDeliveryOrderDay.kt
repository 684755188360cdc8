/*
 * Describes one order day inside a delivery entry's deliveryOrderDays list; all fields are
 * non-nullable.
 */
package pl.garrofen.feature.chooseadiet.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDeliveryOrderDay(
    val orderDayNumber: Int,
    val orderDayDate: String,
    val dayOfWeek: Int,
    val menuDate: String,
    val orderDayId: Long,
)
