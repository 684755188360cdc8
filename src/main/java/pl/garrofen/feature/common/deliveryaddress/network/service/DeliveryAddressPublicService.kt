/*
 * Declares Retrofit suspend calls for delivery-address checks, and each call takes its full
 * endpoint path from the caller through @Url instead of a fixed path. checkUserLogin sends a PUT
 * and returns no body. The two POST calls return either a list of zoned areas or a single area,
 * and the marker check adds companyId as a query parameter.
 */
package pl.garrofen.feature.common.deliveryaddress.network.service

import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryZonedAddressRequest
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryZonedAddressArea
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryZonedAddressAreaList
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.CheckUserLoginRequest
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerLocationRequestData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface DeliveryAddressPublicService {
    @PUT
    suspend fun checkUserLogin(
        @Url checkUserLoginPath: String,
        @Body body: CheckUserLoginRequest
    )

    @POST
    suspend fun getZonedDeliveryAddress(
        @Url path: String,
        @Body body: DeliveryZonedAddressRequest
    ) : NetworkDeliveryZonedAddressAreaList

    @POST
    suspend fun checkNewMarkerLocation(
        @Url path: String,
        @Body body: MarkerLocationRequestData,
        @Query(value = "companyId") companyId: Long
    ) : NetworkDeliveryZonedAddressArea
}
