/*
 * Retrofit calls for the password reset flow, each taking a full URL per call through @Url. The
 * two reset calls post an e-mail or phone body and return a list of catering accounts. The two
 * send calls take only a URL and post no body, and getCallingCodes fetches the country calling
 * code dictionary. All of them return the raw Response.
 */
package pl.garrofen.feature.resetpassword.network.service

import io.reactivex.Single
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaEmailBody
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaPhoneBody
import pl.garrofen.feature.resetpassword.network.model.NetworkUserCatering
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ResetPasswordService {

    @POST
    fun resetPasswordViaEmail(
        @Url url: String,
        @Body body: NetworkResetPasswordViaEmailBody
    ): Single<Response<List<NetworkUserCatering>>>

    @POST
    fun resetPasswordViaPhone(
        @Url url: String,
        @Body body: NetworkResetPasswordViaPhoneBody
    ): Single<Response<List<NetworkUserCatering>>>

    @POST
    fun sendEmailToResetPassword(@Url url: String): Single<Response<Unit>>

    @POST
    fun sendSmsToResetPassword(@Url url: String): Single<Response<Unit>>

    @GET
    fun getCallingCodes(@Url url: String): Single<Response<NetworkResetPasswordCallingsCodes>>
}
