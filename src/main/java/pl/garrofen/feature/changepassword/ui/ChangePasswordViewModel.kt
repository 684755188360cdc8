/*
 * Backs the change-password screen. Field input is validated by ChangePasswordInputValidator, and
 * a submit builds a request that flows through the provider into changePasswordState. Posting a
 * request to _changePasswordData triggers switchMap, which calls the provider and exposes the
 * LiveData it returns. The provider returns the same LiveData every time, so the observed source
 * stays the same across repeated submits. The provider's subscriptions are cleared when the
 * ViewModel is cleared.
 */
package pl.garrofen.feature.changepassword.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import at.favre.lib.crypto.bcrypt.BCrypt
import javax.inject.Inject
import pl.garrofen.feature.changepassword.network.model.NetworkChangePasswordRequest
import pl.garrofen.feature.changepassword.repository.ChangePasswordRepository
import pl.garrofen.feature.changepassword.ui.model.ChangePasswordModel
import pl.garrofen.feature.changepassword.ui.validator.ChangePasswordInputValidator
import pl.garrofen.feature.changepassword.ui.validator.ChangePasswordInputs
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.validator.FormValidation

class ChangePasswordViewModel @Inject constructor(
    changePasswordRepository: ChangePasswordRepository,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val _validator = ChangePasswordInputValidator(ChangePasswordModel())
    val validations: LiveData<List<FormValidation<ChangePasswordInputs>>> = _validator.validations

    /**
     * This is built here instead of injected, so its lifetime matches this ViewModel and onCleared
     * can clear it.
     */
    private val _changePasswordProvider = ChangePasswordProvider(
        changePasswordRepository
    )

    private val _changePasswordData = MutableLiveData<NetworkChangePasswordRequest>()
    /**
     * switchMap only runs while changePasswordState has an active observer, so a request posted
     * with no observer is sent once one attaches.
     */
    val changePasswordState: LiveData<FetchState<Unit>> = _changePasswordData.switchMap {
        _changePasswordProvider.changePassword(it)
    }

    fun onInputFinished(key: ChangePasswordInputs, text: String) {
        _validator.validateInput(key, text)
    }

    fun sendChangePasswordRequest() {
        // Every field is checked against the form's rules, so a request is sent only when none of
        // them would show an error.
        if (ChangePasswordInputs.values().all { _validator.validateField(it, it.modelProperty.get(_validator.model)) == null }) {
            // The old password is passed as the model holds it, and only the new one is hashed. If
            // any field fails validation, nothing is posted and changePasswordState keeps its last
            // value.
            _changePasswordData.postValue(
                NetworkChangePasswordRequest(
                    _validator.model.oldPassword!!,
                    // new password is sent as a bcrypt hash with cost factor 10
                    BCrypt.withDefaults()
                        .hashToString(10, _validator.model.newPassword!!.toCharArray())
                )
            )
        }
    }

    /**
     * Clears the provider's pending subscriptions so that no result is posted for a ViewModel that
     * is gone.
     */
    override fun onCleared() = _changePasswordProvider.dispose()

    fun logChangePasswordEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.CHANGE_PASSWORD)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.CHANGE_PASSWORD)
    }
}
