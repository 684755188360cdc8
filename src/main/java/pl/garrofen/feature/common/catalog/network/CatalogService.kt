/*
 * Retrofit API of the catalog. Each call takes its full address as @Url, and Retrofit leaves out
 * any @Query parameter that is null, so one caterings endpoint serves lookups by login, e-mail or
 * phone.
 */
package pl.garrofen.feature.common.catalog.network

import io.reactivex.Single
import pl.garrofen.feature.common.catalog.network.model.NetworkCatalogCompanies
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CatalogService {

    /**
     * Callers name one lookup key, or phonePrefix together with phone. The raw Response is
     * returned so its status reaches the repository's unpacking.
     */
    @GET
    fun getCaterings(
        @Url url: String,
        @Query("login") login: String? = null,
        @Query("email") email: String? = null,
        @Query("phonePrefix") phonePrefix: String? = null,
        @Query("phone") phone: String? = null
    ): Single<Response<NetworkCatalogCompanies>>

    @GET
    fun getCallingCodes(@Url url: String): Single<Response<NetworkResetPasswordCallingsCodes>>
}
