/*
 * Moshi model saying whether pausing is allowed, with an optional order list.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSubscriptionToPause(
    val canBePaused: Boolean,
    val orders: List<CancellableOrder>?,
)
