/*
 * Declares the same two Retrofit GET calls as the public service, with the same static Secure
 * header and query parameters; the repository picks this one while an access token is stored. Both
 * suspend and return the parsed response models directly.
 */
package pl.garrofen.feature.chooseadditions.network.service

import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsCategoriesList
import pl.garrofen.feature.chooseadditions.network.model.NetworkAdditionsList

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface ChooseAdditionsService {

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
