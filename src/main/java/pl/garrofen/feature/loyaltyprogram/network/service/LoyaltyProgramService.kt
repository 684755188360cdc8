/*
 * Retrofit call for one page of loyalty activity. The full address is passed at call time, with
 * page and size as query parameters.
 */
package pl.garrofen.feature.loyaltyprogram.network.service

import io.reactivex.Single
import pl.garrofen.feature.loyaltyprogram.network.model.NetworkLoyaltyActivityResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface LoyaltyProgramService {
    /**
     * Every request carries a header named Secure with the value true.
     */
    @GET
    @Headers("Secure: true")
    fun getActivity(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<NetworkLoyaltyActivityResponse>>
}
