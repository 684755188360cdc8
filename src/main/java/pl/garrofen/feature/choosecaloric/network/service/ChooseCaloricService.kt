/*
 * Declares Retrofit suspend endpoints for a diet's caloric variants and for meal plan variant
 * groups. Each endpoint takes its full address through @Url, so callers build the path and
 * Retrofit only adds query parameters and headers.
 */
package pl.garrofen.feature.choosecaloric.network.service

import pl.garrofen.base.network.di.LangCode
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.choosecaloric.network.model.NetworkMealPlanVariantGroups
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ChooseCaloricService {

    @Headers("Secure: true")
    @GET
    suspend fun getCaloricContent(
        @Url url: String,
        @Query("deliveryAreaId") deliveryAreaId: Long?,
        @Query("userAddressId") userAddressId: Long?,
    ): NetworkDietVariant

    @LangCode("en")
    @Headers("Secure: true")
    @GET
    suspend fun getMealPlanVariantGroups(
        @Url url: String,
    ): NetworkMealPlanVariantGroups
}
