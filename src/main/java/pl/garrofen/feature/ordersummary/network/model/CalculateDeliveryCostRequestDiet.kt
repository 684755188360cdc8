/*
 * Immutable value pairing one diet identifier with its list of day strings.
 */
package pl.garrofen.feature.ordersummary.network.model

data class CalculateDeliveryCostRequestDiet(
  val dietId: Long,
  val days: List<String>,
)
