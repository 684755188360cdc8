/*
 * Declares Retrofit GET calls for diet configuration data: calorie options, caloric variants,
 * order periods, discounts and additions, and company exclusions. No paths are fixed here, since
 * every call takes its target through @Url and the caller supplies the address. Each request
 * carries the header Secure: true.
 */
package pl.garrofen.feature.dietconfiguration.network.service

import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.dietconfiguration.network.model.NetworkCompanyExclusion
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.dietconfiguration.network.model.NetworkOrderPeriodDetails

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface DietConfigurationPublicService {

    @GET
    @Headers("Secure: true")
    suspend fun getDietVariantCalories(
        @Url url: String
    ): List<NetworkDietVariantCalories>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null deliveryAreaId or
     * userAddressId sends the request without that key.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getCaloricVariants(
        @Url url: String,
        @Query("deliveryAreaId") deliveryAreaId: Long?,
        @Query("userAddressId") userAddressId: Long?,
    ): NetworkDietVariant

    @GET
    @Headers("Secure: true")
    suspend fun getOrderPeriodsDetailsList(
        @Url url: String,
        @Query("dietVariantId") dietVariantId: Long,
        @Query("companyId") companyId: Long,
    ): List<NetworkOrderPeriodDetails>

    @GET
    @Headers("Secure: true")
    suspend fun getDiscountsAndAdditions(
        @Url url: String,
        @Query("deliveryAreaId") deliveryAreaId: Long?,
        @Query("userAddressId") userAddressId: Long?,
    ): NetworkDiscountsAndAdditionsAndOrderPeriods

    /**
     * As suspend calls returning the body type, these throw on a non-2xx response instead of
     * returning a value.
     */
    @GET
    @Headers("Secure: true")
    suspend fun getCompanyExclusionsList(
        @Url url: String,
        @Query("companyId") companyId: Long
    ): List<NetworkCompanyExclusion>
}
