/*
 * Retrofit interface for the login call. It posts login, password and an optional deviceId as a
 * form-encoded body to a URL given at call time.
 */
package pl.garrofen.feature.login.network

import io.reactivex.Single
import pl.garrofen.feature.login.network.model.TokenResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface StartService {

    @FormUrlEncoded
    @POST
    fun login(
        @Field("login") login: String,
        @Field("password") password: String,
        @Field("deviceId") deviceId: String?,
        @Url dynamicUrl: String
    ): Single<Response<TokenResponse>>
}
