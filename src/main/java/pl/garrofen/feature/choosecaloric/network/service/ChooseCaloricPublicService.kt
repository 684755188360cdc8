/*
 * Declares a Retrofit call that fetches one NetworkDietVariant from a caller-supplied URL,
 * suspending until the body is parsed.
 */
package pl.garrofen.feature.choosecaloric.network.service

import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ChooseCaloricPublicService {

    /**
     * Static header added to every request; Retrofit omits a query parameter whose value is null.
     */
    @Headers("Secure: true")
    @GET
    suspend fun getCaloricContent(
        @Url url: String,
        @Query("deliveryAreaId") deliveryAreaId: Long?,
        @Query("userAddressId") userAddressId: Long?
    ): NetworkDietVariant
}
