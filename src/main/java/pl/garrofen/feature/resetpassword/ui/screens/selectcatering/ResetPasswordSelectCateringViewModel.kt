/*
 * Holds the state for a screen where the user picks one of their caterings to receive a
 * password-reset link. onViewCreated must run first: it stores the mode and publishes the catering
 * list, and onCateringClicked reads that mode. A click points the stored endpoint URL at the
 * chosen catering and sends the link by email or SMS, depending on the mode. The result comes back
 * as a loading flag plus either a navigation event or an error snackbar event. Every request's
 * subscription goes into compositeDisposable, which onCleared disposes.
 */
package pl.garrofen.feature.resetpassword.ui.screens.selectcatering

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.resetpassword.ui.model.ResetPasswordMode
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider
import pl.garrofen.feature.sharedpreferences.AppPreferences

class ResetPasswordSelectCateringViewModel @Inject constructor(
    private val sendLinkToResetPasswordProvider: SendLinkToResetPasswordProvider,
    private val appPreferences: AppPreferences
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screenMode: ResetPasswordMode

    private val _userCaterings = MutableLiveData<List<UiUserCatering>>()
    /**
     * Views get a read-only LiveData, so only this class can push values.
     */
    val userCaterings = _userCaterings as LiveData<List<UiUserCatering>>
    private val _isLoading = MutableLiveData(false)
    val isLoading = _isLoading as LiveData<Boolean>
    private val _showErrorSnackbar = SingleLiveEvent<RString>()
    val showErrorSnackbar = _showErrorSnackbar as LiveData<RString>
    private val _navigateToResetPasswordConfirmation = SingleLiveEvent<ResetPasswordMode>()
    val navigateToResetPasswordConfirmation =
        _navigateToResetPasswordConfirmation as LiveData<ResetPasswordMode>

    fun onViewCreated(args: ResetPasswordSelectCateringFragmentArgs) {
        screenMode = args.mode
        _userCaterings.value = args.userCaterings.toList()
    }

    fun onCateringClicked(userCatering: UiUserCatering) {
        // Ignores taps while a request is running, so a double tap does not send two links.
        if (_isLoading.value == true) return
        _isLoading.value = true
        // The reset request has to go to the selected catering's backend
        appPreferences.dynamicEndpointUrl = userCatering.endpointUrl
        // The when covers both modes, so one request is always chosen, and its subscription is
        // kept for disposal.
        compositeDisposable += when (screenMode) {
            ResetPasswordMode.EMAIL -> sendLinkToResetPasswordProvider.sendEmail(userCatering.userId)
            ResetPasswordMode.PHONE -> sendLinkToResetPasswordProvider.sendSms(userCatering.userId)
        }.subscribeBy(
            onSuccess = {
                _isLoading.value = false
                _navigateToResetPasswordConfirmation.value = screenMode
            },
            onError = { error ->
                _isLoading.value = false
                _showErrorSnackbar.value = error.resolveErrorMessage()
            }
        )
    }

    /**
     * Disposing cancels a pending request, so its callbacks do not post to a cleared ViewModel.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
