/*
 * Wraps one nullable BigDecimal cost, so readers must handle absence.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal

data class NetworkDeliveryCostResult(val deliveryCost: BigDecimal?)
