/*
 * Retrofit call for the company's contact data, sent to the given full address with the Secure:
 * true header.
 */
package pl.garrofen.feature.contact.network

import io.reactivex.Single
import pl.garrofen.feature.contact.network.model.NetworkContactResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface ContactService {
    @Headers("Secure: true")
    @GET
    fun getCompanyContactData(@Url url: String): Single<Response<NetworkContactResponse>>
}
