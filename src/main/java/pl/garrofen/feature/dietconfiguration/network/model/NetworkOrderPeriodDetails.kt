/*
 * Groups a named order setup with its periodicity, optional week count and periods.
 */
package pl.garrofen.feature.dietconfiguration.network.model

data class NetworkOrderPeriodDetails(
    val name: String?,
    val periodicity: Periodicity,
    val numberOfWeeks: Long?,
    val orderPeriods: List<NetworkOrderPeriods>?,
)
