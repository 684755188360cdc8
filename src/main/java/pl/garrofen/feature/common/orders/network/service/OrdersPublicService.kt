/*
 * Retrofit endpoint that fetches diet categories. The caller passes the full URL, companyId is
 * added as a query parameter, and every request sends the Secure header.
 */
package pl.garrofen.feature.common.orders.network.service

import pl.garrofen.feature.order.network.model.NetworkDietCategories
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface OrdersPublicService {
    @Headers("Secure: true")
    @GET
    suspend fun getDietCategoriesList(
        @Url url: String,
        @Query("companyId") companyId: Long
    ): NetworkDietCategories
}
