/*
 * Declares the Retrofit endpoints for delivery addresses, delivery areas, pickup points, zoned
 * addresses and geocoding. Every call receives its full address through @Url, so callers choose
 * the endpoint, and any query parameters are appended to that address. The deprecated Rx call
 * wraps the body in a Response, while the suspend calls return the decoded body directly.
 */
package pl.garrofen.feature.common.deliveryaddress.network.service

import io.reactivex.Single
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
import pl.garrofen.feature.ordersummary.network.model.PlatformType
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface DeliveryAddressService {

    /**
     * Because the result is a Response, a non-2xx status arrives as a value to inspect rather than
     * as an error on the Single.
     */
    @Deprecated(message = "use suspend function `getDeliveryAddressList`")
    @Headers("Secure: true")
    @GET
    fun getDeliveryAddresses(@Url url: String): Single<Response<NetworkDeliveryAddressList>>

    /**
     * Returns only the body, and Retrofit throws an HttpException for a non-2xx status, so callers
     * of this replacement handle failures as exceptions.
     */
    @Headers("Secure: true")
    @GET
    suspend fun getDeliveryAddressList(
        @Url url: String
    ): NetworkDeliveryAddressList

    @Headers("Secure: true")
    @GET
    suspend fun getDeliveryAreas(
        @Url url: String,
        @Query("searchTerm") searchTerm: String
    ): NetworkDeliveryAreaList

    /**
     * Unlike the calls around it, this request sends no Secure header.
     */
    @GET
    suspend fun getDeliveryAreaPlacesList(
        @Url url: String,
        @Query("deliveryAreaPlaceNamePart") deliveryAreaPlaceNamePart: String,
    ): List<NetworkDeliveryAreaPlacesItem>

    /**
     * Declared without a return type, so any response body is ignored and success is signalled by
     * returning normally.
     */
    @Headers("Secure: true")
    @POST
    suspend fun addDeliveryAddress(
        @Url url: String,
        @Body deliveryAddress: NetworkDeliveryAddressRequest
    )

    @Headers("Secure: true")
    @PUT
    suspend fun updateDeliveryAddress(
        @Url url: String,
        @Body deliveryAddress: NetworkDeliveryAddressRequest
    ): NetworkDeliveryAddressEditResponse

    /**
     * Adds the platform as the source query parameter, using ANDROID when the caller passes none.
     */
    @Headers("Secure: true")
    @DELETE
    suspend fun deleteDeliveryAddress(
        @Url url: String,
        @Query("source") source: PlatformType = PlatformType.ANDROID,
    )

    @GET
    suspend fun getPickupPoints(@Url url: String, @Query("companyId") companyId: Long): List<NetworkPickupPoint>

    @POST
    suspend fun getZonedDeliveryAddress(
        @Url url: String,
        @Body request: DeliveryZonedAddressRequest
    ): NetworkDeliveryZonedAddressAreaList

    /**
     * Posts the marker coordinates as the body and the company as a query parameter, and answers
     * with a single zoned area rather than a list.
     */
    @POST
    suspend fun checkNewMarkerLocation(
        @Url url: String,
        @Body request: MarkerCoordinates,
        @Query("companyId") companyId: Long
    ): NetworkDeliveryZonedAddressArea

    @POST
    suspend fun geocodeAddress(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Body request: NetworkGeocodeAddressRequest
    ): NetworkGeocodeAddressResponse
}
