/*
 * Declares the Retrofit GET calls for addition categories and for the additions in one category,
 * used by the repository when no access token is stored. Each call takes its full URL at call time
 * and sends companyId, plus categoryType or categoryId, as query parameters.
 */
package pl.garrofen.feature.chooseadditions.network.service

import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsCategoriesList
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsList

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ChooseAdditionsPublicService {

    @Headers("Secure: true")
    @GET
    suspend fun getAdditionsCategoriesList(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Query("categoryType") categoryType: String = "ADDITIONS",
    ): NetworkAdditionsCategoriesList

    @Headers("Secure: true")
    @GET
    suspend fun getAdditionsByCategory(
        @Url url: String,
        @Query("companyId") companyId: Long,
        @Query("categoryId") categoryId: Long,
    ): NetworkAdditionsList
}
