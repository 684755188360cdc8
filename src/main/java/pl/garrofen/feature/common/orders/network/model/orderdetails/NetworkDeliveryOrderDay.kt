/*
 * Moshi model of one order day; orderDayId is the only field JSON must supply.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDeliveryOrderDay(
    val orderDayNumber: Int?,
    val orderDayDate: String?,
    val dayOfWeek: Int?,
    val menuDate: String?,
    val orderDayId: Long,
)
