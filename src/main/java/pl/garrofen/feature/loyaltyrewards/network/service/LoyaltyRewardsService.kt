/*
 * Retrofit call for one page of loyalty rewards. The full address is given at call time, with page
 * and size as query parameters.
 */
package pl.garrofen.feature.loyaltyrewards.network.service

import io.reactivex.Single
import pl.garrofen.feature.loyaltyrewards.network.model.NetworkLoyaltyRewardsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface LoyaltyRewardsService {
    /**
     * Every request carries a header named Secure with the value true.
     */
    @GET
    @Headers("Secure: true")
    fun getRewards(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<NetworkLoyaltyRewardsResponse>>
}
