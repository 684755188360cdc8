/*
 * Network model of an order addition with its identifier, type, multiplier and price as received.
 */
package pl.garrofen.feature.common.orders.network.model.list

data class Addition(
    val additionId: Long,
    val name: String,
    val type: String,
    val multiplier: Long,
    val price: Double
)
