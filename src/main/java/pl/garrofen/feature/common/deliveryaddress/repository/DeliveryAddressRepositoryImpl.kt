/*
 * Implements the delivery address repository by sending each request through
 * DeliveryAddressService, with every endpoint path first passed through getEndpointUrl. The
 * suspend methods run their service call inside defaultApiCall, together with sessionManager and
 * gson, and return an ApiResult that carries either the response model or an ApiException. Only
 * getDeliveryAddresses is reactive: it returns a Single built from a chain of composed
 * transformers. The class keeps no state of its own apart from the two injected dependencies.
 */
package pl.garrofen.feature.common.deliveryaddress.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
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
import pl.garrofen.feature.common.deliveryaddress.network.service.DeliveryAddressService
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerCoordinates
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

/**
 * sessionManager overrides a member declared in a supertype, so that base-class helpers and
 * defaultApiCall both use the same injected instance.
 */
class DeliveryAddressRepositoryImpl @Inject constructor(
    private val deliveryAddressService: DeliveryAddressService,
    override val sessionManager: SessionManager
) : NetworkRepository(), DeliveryAddressRepository {

    /**
     * The search term is passed to the service next to the resolved URL rather than being built
     * into the path, so the service decides how it is sent.
     */
    override suspend fun getDeliveryAreaList(searchTerm: String): ApiResult<NetworkDeliveryAreaList, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.getDeliveryAreas(
                getEndpointUrl("companies/delivery-areas"),
                searchTerm
            )
        }

    /**
     * The transformers run in the order written, so each one sees what the one before it produced:
     * network exceptions first, then response unpacking, then session expiry.
     */
    override fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList> =
        deliveryAddressService.getDeliveryAddresses(getEndpointUrl("users/addresses"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())

    /**
     * Uses the same "users/addresses" path as getDeliveryAddresses, but returns an ApiResult from
     * a suspend call instead of a Single.
     */
    override suspend fun getDeliveryAddressList(): ApiResult<NetworkDeliveryAddressList, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.getDeliveryAddressList(getEndpointUrl("users/addresses"))
        }

    /**
     * The company id is placed into the path, so companyId 7 becomes
     * "companies/7/delivery-area-places-list".
     */
    override suspend fun getDeliveryAreaPlacesList(
        companyId: Long,
        deliveryAreaPlaceNamePart: String
    ): ApiResult<List<NetworkDeliveryAreaPlacesItem>, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.getDeliveryAreaPlacesList(
                getEndpointUrl("companies/$companyId/delivery-area-places-list"),
                deliveryAreaPlaceNamePart
            )
        }

    override suspend fun addDeliveryAddress(deliveryAddress: NetworkDeliveryAddressRequest): ApiResult<Unit, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.addDeliveryAddress(
                getEndpointUrl("users/addresses"),
                deliveryAddress
            )
        }

    /**
     * The id is interpolated into the path, so id 42 targets "users/addresses/42", and the request
     * body goes to the service unchanged.
     */
    override suspend fun updateDeliveryAddress(
        id: Long,
        deliveryAddress: NetworkDeliveryAddressRequest
    ): ApiResult<NetworkDeliveryAddressEditResponse, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.updateDeliveryAddress(
                getEndpointUrl("users/addresses/$id"),
                deliveryAddress
            )
        }

    /**
     * Uses the same id-based path as updateDeliveryAddress, with no request body.
     */
    override suspend fun deleteDeliveryAddress(id: Long): ApiResult<Unit, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.deleteDeliveryAddress(
                getEndpointUrl("users/addresses/$id")
            )
        }

    /**
     * The company id goes into the path, while the zoned request object is passed to the service
     * as a separate argument.
     */
    override suspend fun getZonedDeliveryAddress(
        companyId: Long,
        request: DeliveryZonedAddressRequest
    ): ApiResult<NetworkDeliveryZonedAddressAreaList, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.getZonedDeliveryAddress(
                getEndpointUrl("companies/$companyId/delivery-area-list"), request
            )
        }

    /**
     * Here companyId is not placed in the fixed "users/web/region-geocode" path; it is handed to
     * the service together with the coordinates.
     */
    override suspend fun checkNewMarkerLocation(
        markerCoOrdinates: MarkerCoordinates,
        companyId: Long
    ): ApiResult<NetworkDeliveryZonedAddressArea, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.checkNewMarkerLocation(
                getEndpointUrl("users/web/region-geocode"),
                markerCoOrdinates,
                companyId
            )
        }

    /**
     * As with checkNewMarkerLocation, companyId is a separate service argument, not part of the
     * path.
     */
    override suspend fun geocodeAddress(
        companyId: Long,
        request: NetworkGeocodeAddressRequest
    ): ApiResult<NetworkGeocodeAddressResponse, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.geocodeAddress(
                getEndpointUrl("users/web/geocode-address"),
                companyId,
                request
            )
        }

    /**
     * The path "pickup-points" has no company segment, so companyId reaches the endpoint only
     * through the service argument.
     */
    override suspend fun getPickupPoints(companyId: Long): ApiResult<List<NetworkPickupPoint>, ApiException> =
        defaultApiCall(sessionManager, gson) {
            deliveryAddressService.getPickupPoints(
                getEndpointUrl("pickup-points"),
                companyId
            )
        }
}
