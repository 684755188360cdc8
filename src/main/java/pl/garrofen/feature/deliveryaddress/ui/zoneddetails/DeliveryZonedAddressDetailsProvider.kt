/*
 * Turns a delivery address or a map marker position into a delivery area for the UI by asking the
 * delivery address repository. Both methods read the company id from app preferences on each call,
 * send it with the request, and turn the repository's ApiResult into this class's own sealed
 * result type. On failure that type keeps the ApiException.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import javax.inject.Inject

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryZonedAddressAreaUiMapper
import pl.garrofen.feature.common.deliveryaddress.mapper.DeliveryZonedAddressRequestMapper
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerCoordinates
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.UiDeliveryZonedAddressArea
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DeliveryZonedAddressDetailsProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val zonedAddressRequestMapper: DeliveryZonedAddressRequestMapper,
    private val zonedAddressUiMapper: DeliveryZonedAddressAreaUiMapper,
) {

    /**
     * Maps the model to a network request, then looks up matching zoned addresses. Only the first
     * entry of the response content is used.
     */
    suspend fun validateAddress(
        model: DeliveryAddressModel,
    ): AddressValidationResult {
        val request = zonedAddressRequestMapper.mapToNetwork(model)
        val companyId = appPreferences.companyStorage.companyId
        return when (val result = deliveryAddressRepository.getZonedDeliveryAddress(
            companyId = companyId,
            request = request,
        )) {
            is ApiResult.Error -> AddressValidationResult.Error(result.error)
            is ApiResult.Success -> {
                // An empty content list is not treated as an error: the lookup still succeeded,
                // but no area is found.
                val address = result.data.content.firstOrNull()
                val addressArea = zonedAddressUiMapper.mapFromNetwork(
                    address ?: return@validateAddress
                        AddressValidationResult.Success(null)
                )
                AddressValidationResult.Success(addressArea)
            }
        }
    }

    /**
     * Unlike validateAddress, the response data is mapped directly, so a successful result always
     * has a non-null area.
     */
    suspend fun checkNewMarkerLocation(
        markerCoOrdinates: MarkerCoordinates,
    ): MarkerLocationResult {
        val companyId = appPreferences.companyStorage.companyId
        return when (val result =
            deliveryAddressRepository.checkNewMarkerLocation(markerCoOrdinates, companyId)) {
            is ApiResult.Error -> MarkerLocationResult.Error(result.error)
            is ApiResult.Success -> {
                val addressArea = zonedAddressUiMapper.mapFromNetwork(result.data)
                MarkerLocationResult.Success(addressArea)
            }
        }
    }

    sealed class AddressValidationResult {
        /**
         * A null data value means the request succeeded but returned no addresses.
         */
        data class Success(val data: UiDeliveryZonedAddressArea?) : AddressValidationResult()
        data class Error(val exception: ApiException) : AddressValidationResult()
    }

    sealed class MarkerLocationResult {
        data class Success(val data: UiDeliveryZonedAddressArea) : MarkerLocationResult()
        data class Error(val exception: ApiException) : MarkerLocationResult()
    }
}
