/*
 * Holds the state of the user data screen. It exposes three streams: the profile fetched from
 * UserDataProvider, per-field validation results from a private validator, and profile-update
 * results. onSaveButtonClicked posts the edited profile into a query LiveData, and switchMap turns
 * each query into a new provider update stream. When the ViewModel is cleared, it disposes the
 * provider.
 */
package pl.garrofen.feature.userdata.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiUpdateUserProfile
import pl.garrofen.feature.userdata.ui.model.UiUserProfile
import pl.garrofen.feature.userdata.ui.validator.UserProfileInputValidator
import pl.garrofen.feature.userdata.ui.validator.UserProfileInputs
import pl.garrofen.feature.userdata.ui.validator.UserProfileModel
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import pl.garrofen.utils.validator.FormValidation

class UserDataViewModel @Inject constructor(
    private val userDataProvider: UserDataProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * The validator owns its own UserProfileModel, so validation state lives only here and is lost
     * when this ViewModel is recreated.
     */
    private val validator = UserProfileInputValidator(UserProfileModel())
    val validations: LiveData<List<FormValidation<UserProfileInputs>>> = validator.validations

    /**
     * getUserData is called once, during construction, and is not re-run on later observations.
     */
    val userProfileFetchState: LiveData<FetchState<UiUserProfile>> = userDataProvider.getUserData()
    private val userProfileQuery = MutableLiveData<UiUpdateUserProfile>()

    // Each posted query triggers a new profile update request
    val userProfileUpdateState: LiveData<FetchState<Unit>> = userProfileQuery.switchMap { query ->
        userDataProvider.updateUserProfile(query)
    }

    fun onInputFinished(key: UserProfileInputs, text: String) = validator.validateInput(key, text)

    /**
     * postValue delivers on the main thread later. If two saves are posted before delivery, only
     * the last one reaches switchMap.
     */
    fun onSaveButtonClicked(userProfile: UiUpdateUserProfile) = userProfileQuery.postValue(userProfile)

    override fun onCleared() {
        userDataProvider.dispose()
    }

    fun sendMyDataEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.MY_DATA)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.MY_DATA)
    }

    fun isInvoiceDataFormEnabled(): Boolean {
        return appPreferences.companyStorage.showInvoiceDataForm
    }

}
