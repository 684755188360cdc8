/*
 * Pairs a delivery day with an hour id and optional hours text that may be null.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

data class NetworkDeliveryHour(
    val deliveryDay: DeliveryDay,
    val deliveryHourId: Long,
    val deliveryHours: String?
)
