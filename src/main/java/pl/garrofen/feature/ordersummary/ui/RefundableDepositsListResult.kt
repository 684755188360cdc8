/*
 * Holds the outcome of loading refundable deposits: a list of UI deposit models on success, or the
 * ApiException that made loading fail.
 */
package pl.garrofen.feature.ordersummary.ui

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit

sealed class RefundableDepositsListResult {
    data class Success(
        val data: List<UiRefundableDeposit>
    ) : RefundableDepositsListResult()

    data class Error(val exception: ApiException) : RefundableDepositsListResult()
}
