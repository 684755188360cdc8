/*
 * Sends a request to change an order's daily delivery address and turns the outcome into a small
 * sealed result for the UI. changeDeliveryAddress passes the request's four fields to
 * OrdersRepository unchanged, then maps its ApiResult so that an error keeps its ApiException and
 * success carries no data.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiUpdateDailyDeliveryAddress
import pl.garrofen.feature.common.orders.repository.OrdersRepository

class ChangeDailyDeliveryAddressProvider @Inject constructor(
    private val repository: OrdersRepository,
) {

    suspend fun changeDeliveryAddress(
        requestBody: UiUpdateDailyDeliveryAddress,
    ): ChangeDeliveryAddressResult {
        return when (
            val result = repository.changeDeliveryAddress(
                requestBody.orderId,
                requestBody.destinationAddressId,
                requestBody.pickupPointId,
                requestBody.changeForAllDiets,
            )
        ) {
            is ApiResult.Error -> ChangeDeliveryAddressResult.Error(result.error)
            is ApiResult.Success -> ChangeDeliveryAddressResult.Success
        }
    }

    /**
     * Callers can cover both cases with an exhaustive when, and Success is a singleton because it
     * holds nothing.
     */
    sealed class ChangeDeliveryAddressResult {

        data class Error(val exception: ApiException) : ChangeDeliveryAddressResult()

        object Success : ChangeDeliveryAddressResult()
    }
}
