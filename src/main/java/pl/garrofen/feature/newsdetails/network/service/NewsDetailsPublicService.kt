/*
 * Retrofit call for one news item's details: the caller passes the whole URL and company id, and
 * gets the raw HTTP response in a Single.
 */
package pl.garrofen.feature.newsdetails.network.service

import io.reactivex.Single
import pl.garrofen.feature.newsdetails.network.model.NetworkNewsDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface NewsDetailsPublicService {

    @GET
    @Headers("Secure: true")
    fun getNewsDetails(@Url url : String,
                       @Query("companyId") companyId: Long): Single<Response<NetworkNewsDetails>>

}
