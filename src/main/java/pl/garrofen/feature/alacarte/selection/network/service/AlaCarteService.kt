/*
 * Retrofit interface for the à la carte GET requests: categories, delivery days, meals, area
 * prices and additions. Each method takes its full endpoint as a @Url argument and sends the
 * header Secure: true. All are suspend functions, so they must be called from a coroutine, and a
 * non-success HTTP status comes back as an exception instead of a body.
 */
package pl.garrofen.feature.alacarte.selection.network.service

import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteAdditions
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteDeliveryAreaPrices
import pl.garrofen.feature.alacarte.selection.network.model.NetworkAlaCarteMeals
import pl.garrofen.feature.alacarte.selection.network.model.NetworkProductCategories
import pl.garrofen.feature.chooseadiet.network.model.NetworkDeliveryList
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface AlaCarteService {

    /**
     * Kotlin defaults send categoryType ALA_CARTE, page 0 and size 999, so callers normally get
     * every category in one request.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getAlaCarteCategories(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Query("categoryType") type: String = "ALA_CARTE",
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 999
    ): NetworkProductCategories

    /**
     * Retrofit leaves a null regionId out of the query string instead of sending an empty value.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getAlaCarteDeliveryDays(
        @Url url: String,
        @Query("regionId") regionId: Long?
    ): NetworkDeliveryList

    /**
     * Every filter flag is nullable, and Retrofit drops null ones from the query, so only the
     * flags that are set narrow the meal list.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getAlaCarteMeals(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Query("deliveryAreaId") deliveryAreaId: Long,
        @Query("menuDate") menuDate: String,
        @Query("categoryId") categoryId: Long,
        @Query("eatCold") eatCold: Boolean?,
        @Query("eatHot") eatHot: Boolean?,
        @Query("glutenFree") glutenFree: Boolean?,
        @Query("dairyFree") dairyFree: Boolean?,
        @Query("vegetarian") vegetarian: Boolean?,
        @Query("vegan") vegan: Boolean?,
        @Query("fish") fish: Boolean?,
        @Query("meat") meat: Boolean?,
        @Query("sweet") sweet: Boolean?,
        @Query("spicy") spicy: Boolean?,
        @Query("chefsSpecial") chefSpecial: Boolean?
    ): NetworkAlaCarteMeals

    /**
     * Retrofit writes one dishScheduleIds parameter per list element, so [3, 7] becomes
     * dishScheduleIds=3&dishScheduleIds=7.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getAlaCarteAreaPrices(
        @Url url: String,
        @Query("deliveryAreaId") deliveryAreaId: Long,
        @Query("dishScheduleIds") dishScheduleIds: List<Long>,
    ): NetworkAlaCarteDeliveryAreaPrices

    /**
     * A null orderDay is left out of the query entirely.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getAlaCarteAdditions(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Query("categoryId") categoryId: Long,
        @Query("orderDay") orderDay: String?
    ): NetworkAlaCarteAdditions

}
