/*
 * Declares the Retrofit HTTP endpoints for orders. Each one takes its full target through @Url, so
 * the caller chooses the path for every request. The list, details and retry calls return an
 * RxJava Single of the raw Response, which leaves status and body handling to the caller. The four
 * suspend calls return the parsed body directly, so under Retrofit a non-success status surfaces
 * as a thrown exception. Every method sends a Secure: true header.
 */
package pl.garrofen.feature.common.orders.network.service

import io.reactivex.Single
import pl.garrofen.feature.common.orders.network.model.canceleddates.NetworkCanceledDates
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeRequest
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails
import pl.garrofen.feature.ordersummary.network.model.PlatformType
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface OrdersService {

    @Headers("Secure: true")
    @GET
    fun getOrders(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Single<Response<NetworkOrdersResponse>>

    @Headers("Secure: true")
    @GET
    fun getOrderDetails(
        @Url url: String,
    ): Single<Response<NetworkOrderDetails>>

    /**
     * The repository points this and cancelDelivery at the same change-date URL; this GET reads
     * the dates and the PUT below submits the change.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getCanceledDates(
        @Url url: String,
    ): NetworkCanceledDates

    @Headers("Secure: true")
    @PUT
    suspend fun changeDeliveryAddress(
        @Url url: String,
        @Query("destinationAddressId") destinationAddressId: Long?,
        @Query("pickupPointId") pickupPointId: Long?,
        @Query("changeForAllDiets") changeForAllDiets: Boolean,
        @Query("source") source: PlatformType = PlatformType.ANDROID,
    ): NetworkOrdersResponse

    @Headers("Secure: true")
    @PUT
    suspend fun cancelDelivery(
        @Url url: String,
        @Query("deliveryDateAsString") newDeliveryDate: String?,
        @Query("changeForAllDiets") changeForAllDiets: Boolean,
        @Query("source") source: PlatformType = PlatformType.ANDROID,
    ): NetworkOrdersResponse

    @Headers("Secure: true")
    @GET
    fun retryOrder(
        @Url url: String,
    ): Single<Response<NetworkRetryOrderResult>>

    @Headers("Secure: true")
    @POST
    suspend fun chargeStripe(
        @Url url: String,
        @Body body: NetworkChargeStripeRequest,
    ): NetworkChargeStripeResponse
}
