/*
 * Declares Retrofit suspend calls that fetch card-adding data and delete a card. Each call takes
 * its full request URL from the caller and sends a fixed Secure header.
 */
package pl.garrofen.feature.stripepaymentmethods.network.service

import pl.garrofen.feature.stripepaymentmethods.network.model.NetworkAddStripeCardResult
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface StripePaymentMethodsService {

    @Headers("Secure: true")
    @GET
    suspend fun getAddStripePaymentCardData(@Url url: String): NetworkAddStripeCardResult

    @Headers("Secure: true")
    @DELETE
    suspend fun deleteCard(@Url url: String)
}
