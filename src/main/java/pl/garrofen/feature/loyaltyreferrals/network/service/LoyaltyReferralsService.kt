/*
 * Retrofit calls for referrals: a paged GET of referred people, and a POST with no body. Both take
 * their full address at call time.
 */
package pl.garrofen.feature.loyaltyreferrals.network.service

import io.reactivex.Single
import pl.garrofen.feature.loyaltyreferrals.network.model.NetworkLoyaltyReferralsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface LoyaltyReferralsService {
    @GET
    @Headers("Secure: true")
    fun getReferrals(
        @Url url: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<Response<NetworkLoyaltyReferralsResponse>>

    /**
     * Like getReferrals, this call sends the Secure: true header. Its Unit result carries no data,
     * only success or failure.
     */
    @POST
    @Headers("Secure: true")
    fun makeReferrer(@Url url: String): Single<Response<Unit>>
}
