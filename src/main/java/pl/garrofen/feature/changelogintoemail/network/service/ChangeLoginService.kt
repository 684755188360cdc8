/*
 * Retrofit API that sends a bodiless PUT with a Secure header to a caller-built URL.
 */
package pl.garrofen.feature.changelogintoemail.network.service

import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Url

interface ChangeLoginService {
    @Headers(value = ["Secure: true"])
    @PUT
    suspend fun changeLoginToEmail(@Url url: String)
}
