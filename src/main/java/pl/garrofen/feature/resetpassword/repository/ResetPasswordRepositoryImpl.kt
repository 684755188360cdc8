/*
 * Implements the reset-password repository by calling ResetPasswordService with endpoint URLs
 * built by getEndpointUrl from NetworkRepository. Each call returns an Rx Single that passes
 * through transformers from the base class: network exception mapping, then response unpacking and
 * error handling, then, except for calling codes, session-expiry handling. The email and phone
 * lookups post to the same endpoint and differ only in body type and service method.
 */
package pl.garrofen.feature.resetpassword.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordCallingsCodes
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaEmailBody
import pl.garrofen.feature.resetpassword.network.model.NetworkResetPasswordViaPhoneBody
import pl.garrofen.feature.resetpassword.network.model.NetworkUserCatering
import pl.garrofen.feature.resetpassword.network.service.ResetPasswordService

class ResetPasswordRepositoryImpl @Inject constructor(
  private val resetPasswordService: ResetPasswordService,
  override val sessionManager: SessionManager
) : NetworkRepository(), ResetPasswordRepository {
  /**
   * Returns the caterings linked to the account matching the email body, which the caller then
   * uses to pick a user id.
   */
  override fun resetViaEmail(body: NetworkResetPasswordViaEmailBody): Single<List<NetworkUserCatering>> =
    resetPasswordService.resetPasswordViaEmail(
      getEndpointUrl("users/reset-password/user-companies"),
      body
    ).compose(handleNetworkExceptions())
      .compose(unpackResponseAndHandleErrors())
      .compose(handleSessionExpired())

  override fun resetViaPhone(body: NetworkResetPasswordViaPhoneBody): Single<List<NetworkUserCatering>> =
    resetPasswordService.resetPasswordViaPhone(
      getEndpointUrl("users/reset-password/user-companies"),
      body
    ).compose(handleNetworkExceptions())
      .compose(unpackResponseAndHandleErrors())
      .compose(handleSessionExpired())

  /**
   * The user id goes into the path, so userId 42 targets users/reset-password/email/42.
   */
  override fun sendEmailToResetPassword(userId: Long): Single<Unit> =
    resetPasswordService.sendEmailToResetPassword(getEndpointUrl("users/reset-password/email/$userId"))
      .compose(handleNetworkExceptions())
      .compose(unpackResponseAndHandleErrors())
      .compose(handleSessionExpired())

  /**
   * Same pipeline as the email variant; only the path segment differs, for example
   * users/reset-password/sms/42.
   */
  override fun sendSmsToResetPassword(userId: Long): Single<Unit> =
    resetPasswordService.sendSmsToResetPassword(getEndpointUrl("users/reset-password/sms/$userId"))
      .compose(handleNetworkExceptions())
      .compose(unpackResponseAndHandleErrors())
      .compose(handleSessionExpired())

  /**
   * Fetches the country calling-code dictionary, presumably for the phone-based reset form.
   */
  override fun getCallingCodes(): Single<NetworkResetPasswordCallingsCodes> =
    resetPasswordService.getCallingCodes(getEndpointUrl("dictionaries/country_calling_codes/fields-and-items"))
      .compose(handleNetworkExceptions())
      .compose(unpackResponseAndHandleErrors())
}
