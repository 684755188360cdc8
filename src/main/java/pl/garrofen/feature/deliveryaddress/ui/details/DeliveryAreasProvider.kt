/*
 * Fetches the delivery-area list from the repository and turns its outcome into a sealed result
 * the details screen can branch on. Success carries each network area mapped to a UI model in the
 * order received, and failure carries the API exception.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import javax.inject.Inject

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.deliveryaddress.mapper.DeliveryAreaMapper
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryArea

class DeliveryAreasProvider @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAreaMapper: DeliveryAreaMapper,
) {
    sealed class DeliveryAreaListResult {
        data class Success(val data: List<UiDeliveryArea>) : DeliveryAreaListResult()
        data class Error(val exception: ApiException) : DeliveryAreaListResult()
    }

    /**
     * Suspends for the repository call, so it must be called from a coroutine. An empty content
     * list still yields Success, with an empty list, not Error.
     */
    suspend fun getDeliveryAreaList(): DeliveryAreaListResult {
        return when (val result = deliveryAddressRepository.getDeliveryAreaList("")) {
            is ApiResult.Error -> DeliveryAreaListResult.Error(result.error as ApiException)
            is ApiResult.Success ->
                result.data.content.map { deliveryAreaMapper.mapFromNetwork(it) }
                    .let { DeliveryAreaListResult.Success(it) }
        }
    }
}
