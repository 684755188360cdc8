/*
 * Pairs a cancelable flag with an optional list of orders, each carrying its id and dates.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

data class NetworkCancellableSubscription(
    val cancelable: Boolean,
    val orders: List<CancellableOrder>?
)
