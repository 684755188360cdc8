/*
 * Drives the reset-password-by-phone screen: it loads calling codes once the view exists,
 * preselects one from the device locale, checks each phone input change to enable the button, and
 * on click asks the server which accounts match the number. A build flag picks between the catalog
 * and plain endpoints for both requests. The resolver then picks one next step: send an SMS, show
 * a catering list or open confirmation. The entered number and selected code are shared between
 * the input handlers and the click handler, and every Rx subscription lives in one
 * CompositeDisposable that is released in onCleared.
 */
package pl.garrofen.feature.resetpassword.ui.screens.phone

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale

import javax.inject.Inject

import pl.garrofen.BuildConfig
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.data.UiCallingCode
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.resetpassword.ui.screens.SendLinkToResetPasswordProvider
import pl.garrofen.feature.resetpassword.ui.utils.ResetPasswordNextStepResolver
import pl.garrofen.utils.getLocale
import pl.garrofen.utils.nullIfBlank
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ResetPasswordViaPhoneViewModel @Inject internal constructor(
    private val phoneNumberValidator: PhoneNumberValidator,
    private val callingCodesProvider: CallingCodesProvider,
    private val resetPasswordViaPhoneProvider: ResetPasswordViaPhoneProvider,
    private val sendLinkToResetPasswordProvider: SendLinkToResetPasswordProvider,
    private val nextStepResolver: ResetPasswordNextStepResolver,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * Holds every request started here, so a single dispose in onCleared cancels all pending
     * callbacks together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Written with postValue, so the fetch callbacks may run on any thread; it moves from Progress
     * to either Success or an error.
     */
    private val _callingCodesFetchState = MutableLiveData<FetchState<CallingCodeSuccessData>>()
    val callingCodesFetchState: LiveData<FetchState<CallingCodeSuccessData>> =
        _callingCodesFetchState

    private val _isButtonLoading = MutableLiveData<Boolean>()
    val isButtonLoading: LiveData<Boolean> = _isButtonLoading

    /**
     * Starts false, so the button stays disabled until the first input passes validation.
     */
    private val _isButtonEnabled = MutableLiveData(false)
    val isButtonEnabled: LiveData<Boolean> = _isButtonEnabled

    private val _phoneInputErrorMessage = MutableLiveData<RString?>()
    val phoneInputErrorMessage: LiveData<RString?> = _phoneInputErrorMessage

    private val _showErrorDialog = SingleLiveEvent<RString>()
    val showErrorDialog: LiveData<RString> = _showErrorDialog

    private val _navigateToCateringList = SingleLiveEvent<List<UiUserCatering>>()
    val navigateToCateringList: LiveData<List<UiUserCatering>> = _navigateToCateringList

    private val _navigateToResetPasswordConfirmation = SingleLiveEvent<Unit>()
    val navigateToResetPasswordConfirmation: LiveData<Unit> = _navigateToResetPasswordConfirmation

    /**
     * Stores the raw text on every change, valid or not; onNextButtonClicked sends whatever is
     * here and relies on isButtonEnabled to block invalid input.
     */
    private var enteredPhoneNumber: String = ""
    /**
     * Stays null until a fetch succeeds or the user picks a code; while null, a click on the
     * button does nothing.
     */
    private var selectedCallingCode: UiCallingCode? = null

    fun onViewCreated(context: Context) {
        // When no locale is found, no fetch starts and callingCodesFetchState keeps no value.
        val locale = context.getLocale() ?: return
        fetchCallingCodes(locale)
    }

    private fun fetchCallingCodes(locale: Locale) {
        // Progress is posted before the flag check, so both branches start from the same loading
        // state.
        _callingCodesFetchState.postValue(FetchState.Progress())
        if (BuildConfig.MULTIPLE_CATERINGS) {
            // For example, a device whose locale country is "PL" selects the entry with
            // countryCode "PL"; with no match, the first entry of the list is used.
            compositeDisposable += callingCodesProvider.getWithCatalog()
                .subscribeBy(
                    onError = _callingCodesFetchState::notifyError,
                    onSuccess = { callingCodes ->
                        // Preselects the calling code matching the device locale
                        val selected = callingCodes.firstOrNull { it.countryCode == locale.country }
                            ?: callingCodes.first()
                        selectedCallingCode = selected
                        _callingCodesFetchState.postValue(
                            FetchState.Success(CallingCodeSuccessData(callingCodes, selected))
                        )
                    },
                )
        } else {
            compositeDisposable += callingCodesProvider.get()
                .subscribeBy(
                    onError = _callingCodesFetchState::notifyError,
                    onSuccess = { callingCodes ->
                        // Preselects the calling code matching the device locale
                        val selected = callingCodes.firstOrNull { it.countryCode == locale.country }
                            ?: callingCodes.first()
                        selectedCallingCode = selected
                        _callingCodesFetchState.postValue(
                            FetchState.Success(CallingCodeSuccessData(callingCodes, selected))
                        )
                    },
                )
        }
    }

    fun onPhoneInputChanged(inputText: String) {
        enteredPhoneNumber = inputText
        // Uses .value rather than postValue, so this must run on the main thread; a null result
        // from the validator means the input is acceptable.
        _phoneInputErrorMessage.value = phoneNumberValidator.validate(inputText)
        // The button state is derived from the error just stored: any message disables it, and
        // null enables it.
        _isButtonEnabled.value = _phoneInputErrorMessage.value == null
    }

    fun onCallingCodeSelected(code: UiCallingCode) {
        // Only records the choice; it does not revalidate the number or change the button state.
        selectedCallingCode = code
    }

    fun onNextButtonClicked() {
        val callingCode = selectedCallingCode ?: return
        // Set before the request, and cleared again in every error, list, confirmation and SMS
        // callback.
        _isButtonLoading.value = true
        val cateringUrlName = "demo-kitchen.example".nullIfBlank()
        if (BuildConfig.MULTIPLE_CATERINGS) {
            // The catalog variant sends no catering code, but cateringUrlName is still passed to
            // the resolver on success.
            compositeDisposable += resetPasswordViaPhoneProvider
                .resetWithCatalog(
                    phonePrefix = callingCode.countryCallingCode,
                    phone = enteredPhoneNumber
                )
                .subscribeBy(
                    onError = {
                        _isButtonLoading.value = false
                        if (it is ApiException.NotFoundException) {
                            // A not-found response gets its own message saying the number is not
                            // linked to an account; every other failure goes through
                            // resolveErrorMessage.
                            _showErrorDialog.value =
                                RString.res(R.string.passworderrorsaccountNotLinkedWithPhoneNumber)
                        } else {
                            _showErrorDialog.value = it.resolveErrorMessage()
                        }
                    },
                    onSuccess = { handleUserCateringsResponse(it, cateringUrlName) }
                )
        } else {
            // The plain variant also sends the catering code with the prefix and number.
            compositeDisposable += resetPasswordViaPhoneProvider
                .reset(
                    phonePrefix = callingCode.countryCallingCode,
                    phoneNumber = enteredPhoneNumber,
                    cateringCode = cateringUrlName
                )
                .subscribeBy(
                    onError = {
                        _isButtonLoading.value = false
                        if (it is ApiException.NotFoundException) {
                            _showErrorDialog.value =
                                RString.res(R.string.passworderrorsaccountNotLinkedWithPhoneNumber)
                        } else {
                            _showErrorDialog.value = it.resolveErrorMessage()
                        }
                    },
                    onSuccess = { handleUserCateringsResponse(it, cateringUrlName) }
                )
        }
    }

    private fun handleUserCateringsResponse(
        userCaterings: List<UiUserCatering>,
        cateringCode: String?,
    ) {
        // The callbacks are passed in a fixed order: send the SMS for one user id, show the
        // catering list, or go straight to confirmation. The list and confirmation callbacks clear
        // the loading flag here; sendSmsWithLinkToResetPassword clears it when its request finishes.
        nextStepResolver.resolve(
            userCaterings,
            cateringCode,
            ::sendSmsWithLinkToResetPassword,
            {
                _isButtonLoading.value = false
                navigateToCateringList(it)
            },
            {
                _isButtonLoading.value = false
                navigateToResetPasswordConfirmation()
            },
        )
    }

    /**
     * Runs only when the resolver hands over a single user id; loading stays on until this request
     * ends, and its success opens the same confirmation as the direct path.
     */
    private fun sendSmsWithLinkToResetPassword(userId: Long) {
        compositeDisposable += sendLinkToResetPasswordProvider.sendSms(userId)
            .subscribeBy(
                onError = {
                    _isButtonLoading.value = false
                    _showErrorDialog.value = it.resolveErrorMessage()
                },
                onSuccess = {
                    _isButtonLoading.value = false
                    navigateToResetPasswordConfirmation()
                },
            )
    }

    /**
     * Sets the event that the view observes to open the list of matching caterings.
     */
    private fun navigateToCateringList(userCaterings: List<UiUserCatering>) {
        _navigateToCateringList.value = userCaterings
    }

    private fun navigateToResetPasswordConfirmation() {
        // The event carries Unit, so only the fact that it fired matters to the observer.
        _navigateToResetPasswordConfirmation.value = Unit
    }

    override fun onCleared() {
        // Cancels any reset, SMS or calling-code request still running, so no LiveData is written
        // after the ViewModel is cleared.
        compositeDisposable.dispose()
    }

    /**
     * Logs a page view and a view-content event, both for the same page type; nothing in this
     * class calls it, so the view decides when it runs.
     */
    fun logRecoverPasswordEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.RECOVER_PASSWORD)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.RECOVER_PASSWORD)
    }

    /**
     * Pairs the full list with the code chosen at load time, so the picker can show both the
     * options and its starting selection.
     */
    data class CallingCodeSuccessData(
        val callingCodes: List<UiCallingCode>,
        val selected: UiCallingCode,
    )
}
