/*
 * Retrofit endpoints for loading a diet's menu for one day and for picking a dish. Callers pass
 * the full URL on each call through @Url, and both suspend calls send a "Secure: true" header.
 */
package pl.garrofen.feature.menu.network.service

import pl.garrofen.feature.menu.network.model.NetworkMealDish
import pl.garrofen.feature.menu.network.model.NetworkMenu
import pl.garrofen.feature.ordersummary.network.model.PlatformType

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface MenuService {

    @GET
    @Headers("Secure: true")
    suspend fun getDietMenu(
        @Url url: String,
        @Query("menuDateAsString") date: String,
    ): NetworkMenu

    /**
     * Sends a PUT with no body. The source query defaults to PlatformType.ANDROID unless the
     * caller passes another value.
     */
    @Headers("Secure: true")
    @PUT
    suspend fun selectDish(
        @Url url: String,
        @Query("source") source: PlatformType = PlatformType.ANDROID,
    ): NetworkMealDish
}
