/*
 * Pairs a date, kept as a plain string, with its multiplier.
 */
package pl.garrofen.feature.ordersummary.network.model

data class NetworkNoSessionAdditionDay(
    val date: String,
    val multiplier: Int
)
