/*
 * Declares the Retrofit endpoints for the order summary screen: promo code check, order
 * submission, delivery addresses, refundable deposits and saved Stripe cards. Every method takes
 * its complete target through @Url, so callers must resolve the address, and each sends the
 * "Secure: true" header. The first three return an RxJava Single of a Retrofit Response, leaving
 * status and body handling to the caller. The two suspend methods return the parsed body directly,
 * so a non-2xx status reaches the caller as a thrown HttpException.
 */
package pl.garrofen.feature.ordersummary.network.service

import io.reactivex.Single
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderSummaryRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeResult
import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.network.model.NetworkStripePaymentCard
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface OrderSummaryService {

    /**
     * The promo code check is sent as a PUT, with the request object as its JSON body.
     */
    @Headers("Secure: true")
    @PUT
    fun validatePromoCode(
            @Url url: String,
            @Body networkOrderSummaryRequest: NetworkPromoCodeRequest
    ): Single<Response<NetworkPromoCodeResult>>

    @Headers("Secure: true")
    @POST
    fun sendOrder(
            @Url url: String,
            @Body networkOrderSummaryRequest: NetworkOrderSummaryRequest
    ): Single<Response<NetworkOrderResult>>

    @Headers("Secure: true")
    @GET
    fun getDeliveryAddresses(
            @Url url: String
    ): Single<Response<NetworkDeliveryAddressList>>

    /**
     * The companyId is added to the given url as the "companyId" query parameter.
     */
    @Headers("Secure: true")
    @GET
    suspend fun getRefundableDepositsList(
            @Url url: String,
            @Query("companyId") companyId: Long
    ): NetworkRefundableDepositsList

    @Headers("Secure: true")
    @GET
    suspend fun getStripePaymentCards(
            @Url url: String
    ): List<NetworkStripePaymentCard>
}
