/*
 * Retrofit POST that orders a reward at an address given at call time. It sends the Secure: true
 * header and returns the ordered-reward data.
 */
package pl.garrofen.feature.loyaltyrewarddetails.network

import io.reactivex.Single
import pl.garrofen.feature.loyaltyrewarddetails.network.model.NetworkLoyaltyRewardOrdered
import retrofit2.Response
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface LoyaltyRewardDetailsService {
    @POST
    @Headers("Secure: true")
    fun orderReward(@Url url: String): Single<Response<NetworkLoyaltyRewardOrdered>>
}
