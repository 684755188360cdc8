/*
 * Retrofit call for one page of news: the caller passes the full URL, company id, page and size,
 * and gets the raw HTTP response in a Single.
 */
package pl.garrofen.feature.news.network.service

import io.reactivex.Single
import pl.garrofen.feature.news.network.model.NetworkNewsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface NewsPublicService {

    @GET
    @Headers("Secure: true")
    fun getAllNews(
        @Url url : String,
        @Query("companyId") companyId: Long,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ) : Single<Response<NetworkNewsResponse>>

}
