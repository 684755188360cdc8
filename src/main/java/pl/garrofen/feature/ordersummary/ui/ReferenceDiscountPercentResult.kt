/*
 * Holds a reference discount lookup outcome: a nullable percent on success, or the failing
 * ApiException.
 */
package pl.garrofen.feature.ordersummary.ui

import pl.garrofen.base.network.repository.exception.ApiException

sealed class ReferenceDiscountPercentResult {
    data class Success(val referenceDiscountPercent: Double?) : ReferenceDiscountPercentResult()
    data class Error(val exception: ApiException) : ReferenceDiscountPercentResult()
}
