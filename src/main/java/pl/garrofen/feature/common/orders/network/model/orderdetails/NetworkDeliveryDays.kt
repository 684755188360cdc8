/*
 * Moshi model of an order's delivery day, with its optional nested order days; every field may be
 * absent.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDeliveryDays(
    val deliveryNumber: String?,
    val deliveryDate: String?,
    val deliveryDatesCount: Int?,
    val menuDate: String?,
    val orderDayId: Long?,
    val deliveryOrderDays: List<NetworkDeliveryOrderDay>?,
)
