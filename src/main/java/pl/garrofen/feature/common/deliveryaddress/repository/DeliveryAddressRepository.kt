/*
 * Defines the data-access contract for delivery addresses, areas, pickup points, zoned addresses
 * and geocoding. Unlike the service, no method takes a URL, so endpoints are resolved behind this
 * interface. Each suspend method reports its outcome as an ApiResult carrying either the data or
 * an ApiException; only the deprecated method returns an Rx Single.
 */
package pl.garrofen.feature.common.deliveryaddress.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryZonedAddressRequest
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressEditResponse
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressRequest
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaList
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryZonedAddressArea
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryZonedAddressAreaList
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkGeocodeAddressRequest
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkGeocodeAddressResponse
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerCoordinates
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

interface DeliveryAddressRepository {
    /**
     * @deprecated use suspend function [getDeliveryAddressList]
     */
    fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList>
    suspend fun getDeliveryAddressList(): ApiResult<NetworkDeliveryAddressList, ApiException>
    suspend fun getDeliveryAreaList(searchTerm: String): ApiResult<NetworkDeliveryAreaList, ApiException>
    /**
     * Takes a companyId that the matching service call has no parameter for, so it can only reach
     * the request through the URL.
     */
    suspend fun getDeliveryAreaPlacesList(companyId: Long, deliveryAreaPlaceNamePart: String): ApiResult<List<NetworkDeliveryAreaPlacesItem>, ApiException>
    suspend fun addDeliveryAddress(deliveryAddress: NetworkDeliveryAddressRequest): ApiResult<Unit, ApiException>
    /**
     * The id has no separate slot in the service call, which carries only a URL and a body.
     */
    suspend fun updateDeliveryAddress(id: Long, deliveryAddress: NetworkDeliveryAddressRequest): ApiResult<NetworkDeliveryAddressEditResponse, ApiException>
    suspend fun deleteDeliveryAddress(id: Long): ApiResult<Unit, ApiException>
    suspend fun getPickupPoints(companyId: Long): ApiResult<List<NetworkPickupPoint>, ApiException>

    /**
     * The companyId has no parameter of its own in the service's zoned call, unlike in
     * geocodeAddress.
     */
    suspend fun getZonedDeliveryAddress(
        companyId: Long,
        request: DeliveryZonedAddressRequest
    ): ApiResult<NetworkDeliveryZonedAddressAreaList, ApiException>

    suspend fun checkNewMarkerLocation(
        markerCoOrdinates: MarkerCoordinates,
        companyId: Long
    ): ApiResult<NetworkDeliveryZonedAddressArea, ApiException>

    suspend fun geocodeAddress(
        companyId: Long,
        request: NetworkGeocodeAddressRequest
    ): ApiResult<NetworkGeocodeAddressResponse, ApiException>
}
