/*
 * Retrofit call for one news item's details at a URL the caller supplies; HTTP errors come back
 * inside Response.
 */
package pl.garrofen.feature.newsdetails.network.service

import io.reactivex.Single
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface NewsDetailsService {
    @GET
    @Headers("Secure: true")
    fun getNewsDetails(@Url url: String): Single<Response<NetworkNewsDetails>>
}
