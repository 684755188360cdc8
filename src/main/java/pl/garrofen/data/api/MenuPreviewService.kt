/*
 * Retrofit interface for the two menu-preview GET requests. The caller supplies the full address
 * through @Url, so no path is fixed here, and each method returns the parsed response body
 * directly.
 */
package pl.garrofen.data.api

import pl.garrofen.feature.menupreview.network.model.DietsWithMenuSchedules
import pl.garrofen.feature.menupreview.network.model.NetworkMeals
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface MenuPreviewService {
    /**
     * Each request sends a Secure: true header, and Retrofit leaves a null code or
     * menuDateAsString out of the query string.
     */
    @Headers("Secure: true")
    @GET
    suspend fun getDietsWithMenuSchedules(
        @Url url: String,
        @Query("code") code: String?
    ): DietsWithMenuSchedules

    @Headers("Secure: true")
    @GET
    suspend fun getMeals(
        @Url url: String,
        @Query("code") code: String?,
        @Query("dietId") dietId: Long,
        @Query("dietVariantId") dietVariantId: Long,
        @Query("dietVariantCaloriesId") dietVariantCaloriesId: Long,
        @Query("menuScheduleId") menuScheduleId: Long,
        @Query("menuDateAsString") menuDateAsString: String?
    ): NetworkMeals
}
