/*
 * Holds a delivery cost calculation outcome: the cost as a BigDecimal on success, or the failing
 * ApiException.
 */
package pl.garrofen.feature.ordersummary.ui

import java.math.BigDecimal
import pl.garrofen.base.network.repository.exception.ApiException

sealed class CalculatedDeliveryCostResult {
    data class Success(val deliveryCost: BigDecimal) : CalculatedDeliveryCostResult()
    data class Error(val exception: ApiException) : CalculatedDeliveryCostResult()
}
