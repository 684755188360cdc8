/*
 * Runs the repository's password-reset requests on the IO scheduler and delivers their results on
 * the Android main thread, so UI code can subscribe directly.
 */
package pl.garrofen.feature.resetpassword.ui.screens

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.resetpassword.repository.ResetPasswordRepository

class SendLinkToResetPasswordProvider @Inject constructor(
    private val resetPasswordRepository: ResetPasswordRepository
) {
    /**
     * Nothing is sent until subscribed, and repository errors reach onError on the main thread.
     */
    fun sendEmail(userId: Long): Single<Unit> =
        resetPasswordRepository.sendEmailToResetPassword(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Same threading as sendEmail, for the SMS request.
     */
    fun sendSms(userId: Long): Single<Unit> =
        resetPasswordRepository.sendSmsToResetPassword(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
