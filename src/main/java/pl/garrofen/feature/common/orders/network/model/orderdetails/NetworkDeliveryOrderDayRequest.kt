/*
 * Moshi request body carrying a required list of order-day date strings.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDeliveryOrderDayRequest(
    val orderDayDates: List<String>,
)
