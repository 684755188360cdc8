/*
 * Adds a Bearer Authorization header from the stored access token to each request. The token is
 * read on every call, so a newly stored token applies to the next request.
 */
package pl.garrofen.base.network.refreshToken

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import pl.garrofen.feature.sharedpreferences.AppPreferences

class BearerAccessTokenInterceptor(private val preferences: AppPreferences) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = preferences.accessToken
        // A null or blank token sends the request unchanged.
        return if (token.isNullOrBlank()) {
            chain.proceed(chain.request())
        } else {
            val originalRequest = chain.request()
            val builder: Request.Builder = originalRequest.newBuilder()

            builder.addHeader("Authorization", "Bearer $token")
            chain.proceed(builder.build())
        }
    }
}
