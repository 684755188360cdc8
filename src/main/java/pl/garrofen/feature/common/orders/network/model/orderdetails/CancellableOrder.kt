/*
 * Holds one order's id together with its optional begin and end date strings.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

data class CancellableOrder(
    val orderId: Long,
    val beginDate: String?,
    val endDate: String?
)
