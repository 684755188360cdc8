/*
 * Calculator reply holding the basal and total metabolic rates.
 */
package pl.garrofen.feature.bmrcalculator.result.network.model

data class NetworkBmrFactorResponse(
    val basalMetabolicRate: Double,
    val totalMetabolicRate: Double
)
