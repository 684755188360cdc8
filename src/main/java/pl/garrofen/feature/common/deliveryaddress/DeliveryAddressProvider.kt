/*
 * Fetches the user's delivery addresses from the repository and turns the outcome into a result
 * type the UI layer can branch on. A repository error passes through with its ApiException
 * unchanged. On success, each network address is mapped to a UI model, keeping the original order.
 */
package pl.garrofen.feature.common.deliveryaddress

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.deliveryaddress.mapper.DeliveryAddressMapper
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress

class DeliveryAddressProvider @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressMapper: DeliveryAddressMapper
) {

    sealed class DeliveryAddressListResult {
        data class Success(val data: List<UiDeliveryAddress>) : DeliveryAddressListResult()
        data class Error(val exception: ApiException) : DeliveryAddressListResult()
    }

    suspend fun getDeliveryAddressList(): DeliveryAddressListResult {
        return when (val result = deliveryAddressRepository.getDeliveryAddressList()) {
            is ApiResult.Error -> {
                DeliveryAddressListResult.Error(result.error)
            }
            is ApiResult.Success -> {
                // An empty address list from the server yields Success with an empty list, not
                // Error.
                val data = result.data.addresses.map {
                    deliveryAddressMapper.mapFromNetwork(it)
                }
                DeliveryAddressListResult.Success(data)
            }
        }
    }
}
