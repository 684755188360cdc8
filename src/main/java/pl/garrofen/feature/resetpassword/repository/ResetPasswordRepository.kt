/*
 * Contract for the reset flow: look up catering accounts by e-mail or by phone, send a reset
 * e-mail or SMS for a user id, and load the calling codes. Each call emits the response body
 * rather than the HTTP response.
 */
package pl.garrofen.feature.resetpassword.repository

import io.reactivex.Single
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaEmailBody
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaPhoneBody
import pl.garrofen.feature.resetpassword.network.model.NetworkUserCatering

interface ResetPasswordRepository {
    fun resetViaEmail(body: NetworkResetPasswordViaEmailBody): Single<List<NetworkUserCatering>>
    fun resetViaPhone(body: NetworkResetPasswordViaPhoneBody): Single<List<NetworkUserCatering>>
    fun sendEmailToResetPassword(userId: Long): Single<Unit>
    fun sendSmsToResetPassword(userId: Long): Single<Unit>
    fun getCallingCodes(): Single<NetworkResetPasswordCallingsCodes>
}
