/*
 * Holds the outcome of sending an order: a UiOrderResult on success, otherwise the ApiException
 * that was raised.
 */
package pl.garrofen.feature.ordersummary.ui

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult

sealed class SendOrderNoSessionResult {
    data class Success(val result: UiOrderResult) : SendOrderNoSessionResult()
    data class Error(val exception: ApiException) : SendOrderNoSessionResult()
}
