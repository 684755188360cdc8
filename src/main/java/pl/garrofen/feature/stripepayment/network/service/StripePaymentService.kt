package pl.garrofen.feature.stripepayment.network.service

import pl.garrofen.feature.stripepayment.network.model.NetworkPaymentDetails
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit interface for network requests
 *
 * @see GET
 * @see Headers
 * @see Url
 * @see Query
 * */
interface StripePaymentService {

    /**
     * Get payment details for passed order
     *
     * @param url endpoint url
     * @param orderId unique order identifier
     *
     * @return [NetworkPaymentDetails]
     * */
    @GET
    @Headers("Secure: true")
    suspend fun getPaymentDetails(
        @Url url: String,
        @Query("orderId") orderId: Long,
    ): NetworkPaymentDetails
}
