/*
 * Network model holding cancelled dates as unparsed strings; the list itself may be null.
 */
package pl.garrofen.feature.common.orders.network.model.canceleddates

data class NetworkCanceledDates(
    val datesAsString: List<String>?
)
