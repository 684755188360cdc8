/*
 * Holds one dated entry of an addition, with its date kept as a string and its own multiplier.
 */
package pl.garrofen.feature.ordersummary.network.model

data class NetworkAdditionDay(
    val dateAsString: String,
    val multiplier: Int,
)
