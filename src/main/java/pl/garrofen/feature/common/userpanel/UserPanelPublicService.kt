/*
 * Retrofit endpoint that fetches company data from a full URL supplied by the caller, sending the
 * Secure header on every request.
 */
package pl.garrofen.feature.common.userpanel

import pl.garrofen.feature.common.company.model.NetworkCompanies
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface UserPanelPublicService {
    @Headers("Secure: true")
    @GET
    suspend fun getCompanyData(
        @Url url: String
    ): NetworkCompanies
}
