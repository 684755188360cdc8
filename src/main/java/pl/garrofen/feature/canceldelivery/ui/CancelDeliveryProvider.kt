/*
 * Wraps the orders repository for the cancel-delivery screen, turning its ApiResult responses into
 * screen-specific success or error results. Cancelling forwards the model's order day, new date
 * and cancel-all flag. Fetching canceled dates maps the payload through CancelDeliveryMapper.
 * Errors carry the repository's ApiException unchanged.
 */
package pl.garrofen.feature.canceldelivery.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.canceldelivery.CancelDeliveryMapper
import pl.garrofen.feature.canceldelivery.ui.model.CancelDeliveryModel
import pl.garrofen.feature.canceldelivery.ui.model.UiCanceledDates
import pl.garrofen.feature.common.orders.repository.OrdersRepository

class CancelDeliveryProvider @Inject constructor(
    private val repository: OrdersRepository
) {
    /**
     * Success carries no data; only the error case has a payload.
     */
    sealed class CancelDeliveryResult {
        object Success : CancelDeliveryResult()
        data class Error(val exception: ApiException) : CancelDeliveryResult()
    }

    sealed class CanceledDatesResult {
        data class Success(val canceledDates: UiCanceledDates) : CanceledDatesResult()
        data class Error(val exception: ApiException) : CanceledDatesResult()
    }

    private val mapper: CancelDeliveryMapper = CancelDeliveryMapper()

    suspend fun cancelDelivery(query: CancelDeliveryModel): CancelDeliveryResult =
        with(query) {
            val response = repository.cancelDelivery(orderDayId, newDate, cancelAll)
            when (response) {
                is ApiResult.Error -> CancelDeliveryResult.Error(response.error)
                is ApiResult.Success -> CancelDeliveryResult.Success
            }
        }

    suspend fun getCanceledDates(orderDayId: Long): CanceledDatesResult =
        repository.getCanceledDates(orderDayId).run {
            when (this) {
                is ApiResult.Error -> CanceledDatesResult.Error(error)
                is ApiResult.Success -> CanceledDatesResult.Success(mapper.mapFromNetwork(data))
            }
        }

}
