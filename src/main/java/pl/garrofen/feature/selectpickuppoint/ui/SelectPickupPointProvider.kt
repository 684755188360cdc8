/*
 * Fetches the pickup points for the company id stored in app preferences, maps a successful
 * response to UI models and wraps either outcome in a sealed result type.
 */
package pl.garrofen.feature.selectpickuppoint.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.selectpickuppoint.network.mapper.PickupPointsResponseMapper
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences

class SelectPickupPointProvider @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val pickupPointsResponseMapper: PickupPointsResponseMapper,
    private val appPreferences: AppPreferences,
) {
    /**
     * Suspends while the repository call runs; the company id is read from preferences on every
     * call, so a changed company applies to the next fetch.
     */
    suspend fun getPickupPoints() =
        when (val response = deliveryAddressRepository.getPickupPoints(appPreferences.companyStorage.companyId)) {
            is ApiResult.Success -> {
                // Mapping runs only on success, and the mapped list goes unchanged into Success.
                val uiPickupPointsList =
                    pickupPointsResponseMapper.mapFromNetwork(response.data)
                PickupPointsResult.Success(uiPickupPointsList)
            }
            is ApiResult.Error -> PickupPointsResult.Error(response.error as ApiException)
        }

    /**
     * Gives the caller two subclasses to branch on with a when.
     */
    sealed class PickupPointsResult {
        data class Success(val uiPickupPointsList: List<UiPickupPoint>) :
            PickupPointsResult()

        data class Error(val exception: ApiException) : PickupPointsResult()
    }
}
