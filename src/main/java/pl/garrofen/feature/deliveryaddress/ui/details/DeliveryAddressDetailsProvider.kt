/*
 * Wraps the delivery address repository calls for the address details screen and turns each
 * repository ApiResult into a small result type for that operation, so callers match on Success or
 * Error without handling ApiResult. The injected mappers convert UI requests and address models to
 * network form before each call. Where a company id is needed, it is read from
 * AppPreferences.companyStorage when the function runs. Each suspend function makes exactly one
 * repository call, and an ApiResult.Error is passed on as its ApiException unchanged.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkGeocodeAddressResponse
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryAddressGeocodeAddressMapper
import pl.garrofen.feature.deliveryaddress.ui.details.mapper.DeliveryAddressRequestMapper
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils

/**
 * The class keeps no mutable state of its own, so its functions can be called independently and in
 * any order.
 */
class DeliveryAddressDetailsProvider @Inject constructor(
    private val appPreferences: AppPreferences,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val deliveryAddressRequestMapper: DeliveryAddressRequestMapper,
    private val deliveryAddressGeocodeAddressMapper: DeliveryAddressGeocodeAddressMapper
) {

    /**
     * A successful add carries no payload, and any data in the repository response is dropped.
     */
    sealed class AddDeliveryAddressResult {
        object Success : AddDeliveryAddressResult()
        data class Error(val exception: ApiException): AddDeliveryAddressResult()
    }

    /**
     * A successful edit carries a display string, which is empty when the response has no order
     * date (see editDeliveryAddress).
     */
    sealed class EditDeliveryAddressResult {
        data class Success(val data: String): EditDeliveryAddressResult()
        data class Error(val exception: ApiException): EditDeliveryAddressResult()
    }

    sealed class DeleteDeliveryAddressResult {
        object Success : DeleteDeliveryAddressResult()
        data class Error(val exception: ApiException) : DeleteDeliveryAddressResult()
    }

    sealed class DeliveryAreaPlaceListResult {
        data class Success(val data: List<NetworkDeliveryAreaPlacesItem>) : DeliveryAreaPlaceListResult()
        data class Error(val exception: ApiException) : DeliveryAreaPlaceListResult()
    }

    sealed class GeocodeAddressResult {
        data class Success(val data: NetworkGeocodeAddressResponse) : GeocodeAddressResult()
        data class Error(val exception: ApiException) : GeocodeAddressResult()
    }

    suspend fun addDeliveryAddress(deliveryAddress: UiDeliveryAddressRequest): AddDeliveryAddressResult {
        val networkDeliveryAddress = deliveryAddressRequestMapper.mapToNetwork(deliveryAddress)
        return when (val result = deliveryAddressRepository.addDeliveryAddress(networkDeliveryAddress)) {
            is ApiResult.Success -> AddDeliveryAddressResult.Success
            is ApiResult.Error -> AddDeliveryAddressResult.Error(result.error)
        }
    }

    suspend fun editDeliveryAddress(deliveryAddress: UiDeliveryAddressRequest): EditDeliveryAddressResult {
        val networkDeliveryAddress = deliveryAddressRequestMapper.mapToNetwork(deliveryAddress)
        // The id comes from the UI request and goes to the update call separately from the mapped
        // network body.
        val deliveryAddressId = deliveryAddress.id
        return when (val result = deliveryAddressRepository.updateDeliveryAddress(deliveryAddressId, networkDeliveryAddress)) {
            is ApiResult.Success -> {
                // If the response has no orderDay or no orderDayDateAsString, the let block is
                // skipped and the elvis operator yields "", so Success always holds a non-null
                // String. Otherwise the date string is reformatted with the company locale from
                // preferences.
                val deliveryDateString = result.data.orderDay?.orderDayDateAsString?.let {
                    AppDateUtils.formatStringDateWithLocale(it, appPreferences.companyStorage.localizationSettings.locale)
                }?: ""
                EditDeliveryAddressResult.Success(deliveryDateString)
            }

            is ApiResult.Error -> EditDeliveryAddressResult.Error(result.error)
        }
    }

    /**
     * Delete needs only the id, so no mapper is involved.
     */
    suspend fun deleteDeliveryAddress(id: Long): DeleteDeliveryAddressResult {
        return when (val result = deliveryAddressRepository.deleteDeliveryAddress(id)) {
            is ApiResult.Success -> DeleteDeliveryAddressResult.Success
            is ApiResult.Error -> DeleteDeliveryAddressResult.Error(result.error)
        }
    }

    /**
     * The name fragment is sent as given, together with the stored company id, and the returned
     * list is passed on without filtering.
     */
    suspend fun getDeliveryAreaPlacesList(deliveryAreaPlaceNamePart: String): DeliveryAreaPlaceListResult {
        val companyId = appPreferences.companyStorage.companyId
        return when (val result = deliveryAddressRepository.getDeliveryAreaPlacesList(companyId, deliveryAreaPlaceNamePart)) {
            is ApiResult.Success -> DeliveryAreaPlaceListResult.Success(result.data)
            is ApiResult.Error -> DeliveryAreaPlaceListResult.Error(result.error)
        }
    }

    suspend fun geocodeAddress(deliveryAddressModel: DeliveryAddressModel): GeocodeAddressResult {
        // Geocoding uses its own mapper rather than the request mapper used for add and edit,
        // turning the address model into the geocode request body.
        val networkDeliveryAddressRequest = deliveryAddressGeocodeAddressMapper.mapToNetwork(deliveryAddressModel)
        val companyId = appPreferences.companyStorage.companyId
        return when (val result = deliveryAddressRepository.geocodeAddress(
            companyId,
            networkDeliveryAddressRequest
        )) {
            is ApiResult.Success -> GeocodeAddressResult.Success(result.data)
            is ApiResult.Error -> GeocodeAddressResult.Error(result.error)
        }
    }

}
