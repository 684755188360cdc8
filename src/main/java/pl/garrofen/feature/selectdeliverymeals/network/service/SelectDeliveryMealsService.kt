/*
 * Declares a Retrofit call that fetches one diet menu as NetworkDeliveryMeals. The caller supplies
 * the URL, plus query parameters for diet, variant, calorie option, menu date and company.
 */
package pl.garrofen.feature.selectdeliverymeals.network.service

import pl.garrofen.feature.selectdeliverymeals.network.model.NetworkDeliveryMeals

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface SelectDeliveryMealsService {
    @Headers("Secure:true")
    @GET
    suspend fun getDietMenu(
        @Url url: String,
        @Query(value = "dietId") dietId: Long,
        @Query(value = "dietVariantId") dietVariantId: Long,
        @Query(value = "dietVariantCaloriesId") dietVariantCaloriesId: Long,
        @Query(value = "menuDate") menuDate: String,
        @Query(value = "companyId") companyId: Long
    ): NetworkDeliveryMeals
}
