/*
 * Retrofit endpoints for the Autopay flow, each taking its full URL at call time through @Url and
 * sending a Secure: true header. They return the raw Response, so callers can inspect the status
 * before using the body.
 */
package pl.garrofen.feature.autopay.network.service

import io.reactivex.Single
import pl.garrofen.feature.autopay.network.model.PaymentDataRequest
import pl.garrofen.feature.autopay.network.model.PaymentDataResult
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AutoPayService {

    @Headers("Secure: true")
    @POST
    fun sendPaymentData(
        @Url url: String,
        @Body paymentDataRequest: PaymentDataRequest
    ): Single<Response<PaymentDataResult>>

    @Headers("Secure: true")
    @GET
    fun getPaymentUrl(
        @Url url: String
    ): Single<Response<NetworkOrderResult>>
}
