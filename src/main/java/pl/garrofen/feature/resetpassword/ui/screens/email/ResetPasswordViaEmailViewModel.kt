/*
 * Drives the reset-password-by-email screen: it validates typed input, enables the button, and on
 * click looks up the caterings tied to the email, then lets ResetPasswordNextStepResolver choose
 * the next step. enteredEmail is the state shared between onEmailInputChanged and
 * onNextButtonClicked, so input must be reported before the click, or an empty string is sent. An
 * exact match starts a second request that sends the reset link, and other outcomes end at
 * navigation events. All subscriptions go into one CompositeDisposable that is disposed in
 * onCleared.
 */
package pl.garrofen.feature.resetpassword.ui.screens.email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.garrofen.BuildConfig
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider
import pl.garrofen.feature.resetpassword.ui.utils.ResetPasswordNextStepResolver
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.nullIfBlank
import timber.log.Timber

class ResetPasswordViaEmailViewModel @Inject constructor(
    private val emailValidator: EmailValidator,
    private val resetPasswordViaEmailProvider: ResetPasswordViaEmailProvider,
    private val sendLinkToResetPasswordProvider: SendLinkToResetPasswordProvider,
    private val nextStepResolver: ResetPasswordNextStepResolver,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts false, so the button stays disabled until the first input passes validation.
     */
    private val _isButtonEnabled = MutableLiveData(false)
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled
    private val _isButtonLoading = MutableLiveData<Boolean>()
    val isButtonLoading: LiveData<Boolean> = _isButtonLoading
    private val _emailInputErrorMessage = MutableLiveData<RString>()
    val emailInputErrorMessage: LiveData<RString> = _emailInputErrorMessage
    /**
     * Dialog and navigation signals use SingleLiveEvent, unlike the plain MutableLiveData state
     * fields above.
     */
    private val _showErrorDialog = SingleLiveEvent<RString>()
    val showErrorDialog: LiveData<RString> = _showErrorDialog
    private val _navigateToCateringList = SingleLiveEvent<List<UiUserCatering>>()
    val navigateToCateringList: LiveData<List<UiUserCatering>> = _navigateToCateringList
    private val _navigateToResetPasswordConfirmation = SingleLiveEvent<Unit>()
    val navigateToResetPasswordConfirmation: LiveData<Unit> = _navigateToResetPasswordConfirmation

    /**
     * Holds the latest text from onEmailInputChanged, even when it is invalid, and
     * onNextButtonClicked reads it without validating again.
     */
    private var enteredEmail: String = ""

    fun onEmailInputChanged(inputText: String) {
        enteredEmail = inputText
        _emailInputErrorMessage.value = emailValidator.validate(inputText)
        // A null validator result means valid, so any non-null RString error both shows under the
        // field and disables the button.
        _isButtonEnabled.value = _emailInputErrorMessage.value == null
    }

    fun onNextButtonClicked() {
        _isButtonLoading.value = true

        // Computed on each click and handed to the resolver in both branches, and also sent in the
        // reset request when the flag is off.
        val cateringCode = "catering.example".nullIfBlank()

        // A build-time flag picks the request: with it, the catalog is queried by email alone, and
        // without it, the reset call also carries the catering code. Both branches handle errors
        // the same way. Loading is cleared, a NotFoundException gets the account-not-linked
        // message, any other error gets the generic resolved message, and the error is logged.
        if (BuildConfig.MULTIPLE_CATERINGS) {
            compositeDisposable += resetPasswordViaEmailProvider.resetWithCatalog(enteredEmail)
                .subscribeBy(
                    onError = {
                        _isButtonLoading.value = false

                        if (it is ApiException.NotFoundException) {
                            _showErrorDialog.value =
                                RString.res(R.string.passworderrorsaccountNotLinkedWithEmail)
                        } else {
                            _showErrorDialog.value = it.resolveErrorMessage()
                        }

                        Timber.e(it)
                    },
                    onSuccess = {
                        handleUserCateringsResponse(it, cateringCode)
                    }
                )
        } else {
            compositeDisposable += resetPasswordViaEmailProvider.reset(
                email = enteredEmail,
                cateringCode = cateringCode
            ).subscribeBy(
                onError = {
                    _isButtonLoading.value = false

                    if (it is ApiException.NotFoundException) {
                        _showErrorDialog.value =
                            RString.res(R.string.passworderrorsaccountNotLinkedWithEmail)
                    } else {
                        _showErrorDialog.value = it.resolveErrorMessage()
                    }

                    Timber.e(it)
                },
                onSuccess = {
                    handleUserCateringsResponse(it, cateringCode)
                }
            )
        }
    }

    /**
     * Exactly one outcome runs. On an exact match a reset link is sent, several caterings open a
     * chooser, and otherwise confirmation is shown directly. The confirmation path clears loading
     * first.
     */
    private fun handleUserCateringsResponse(
        userCaterings: List<UiUserCatering>,
        cateringCode: String?
    ) {
        // The exact-match path leaves loading on until the link request finishes, while the other
        // two paths clear it here.
        nextStepResolver.resolve(
            userCaterings = userCaterings,
            cateringCode = cateringCode,
            onExactMatch = { userId ->
                sendEmailWithLinkToResetPassword(userId)
            },
            onMultipleCaterings = { caterings ->
                _isButtonLoading.value = false
                navigateToCateringList(caterings)
            },
            onResetPasswordConfirmation = {
                _isButtonLoading.value = false
                navigateToResetPasswordConfirmation()
            }
        )
    }

    /**
     * This second network step is reached only through an exact match. Its success ends at the
     * same confirmation event, but its errors get no NotFoundException case and are not logged.
     */
    private fun sendEmailWithLinkToResetPassword(userId: Long) {
        compositeDisposable += sendLinkToResetPasswordProvider.sendEmail(userId)
            .subscribeBy(
                onError = {
                    _isButtonLoading.value = false
                    _showErrorDialog.value = it.resolveErrorMessage()
                },
                onSuccess = {
                    _isButtonLoading.value = false
                    navigateToResetPasswordConfirmation()
                }
            )
    }

    private fun navigateToCateringList(userCaterings: List<UiUserCatering>) {
        _navigateToCateringList.value = userCaterings
    }

    private fun navigateToResetPasswordConfirmation() {
        _navigateToResetPasswordConfirmation.value = Unit
    }

    /**
     * Disposing drops any pending lookup or link request, so no callback sets LiveData after the
     * view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Not called inside this view model; the screen must call it to record the RECOVER_PASSWORD
     * page view.
     */
    fun logRecoverPasswordEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.RECOVER_PASSWORD)
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.RECOVER_PASSWORD)
    }
}
