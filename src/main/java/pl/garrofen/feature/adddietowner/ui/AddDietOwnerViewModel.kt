/*
 * Drives the add-diet-owner screen. The name field's text toggles the add button, and addUser
 * disables that button, shows progress and subscribes to the provider. The outcome arrives either
 * as a one-shot navigation event carrying the new owner or as a one-shot error message with the
 * button re-enabled. Whether the exclusions section shows is read from stored company preferences
 * when the view model is built.
 */
package pl.garrofen.feature.adddietowner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

class AddDietOwnerViewModel @Inject constructor(
    appPreferences: AppPreferences,
    private val addDietOwnerProvider: AddDietOwnerProvider,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _isExclusionsSectionVisible =
        MutableLiveData<Boolean>(appPreferences.companyStorage.exclusionsEnabled)
    val isExclusionsSectionVisible = _isExclusionsSectionVisible as LiveData<Boolean>

    /**
     * Emits the stored exclusions info text while the section is visible and null otherwise.
     */
    val exclusionsInfo: LiveData<String?> = _isExclusionsSectionVisible.map { exclusionsVisible ->
        if (exclusionsVisible) {
            appPreferences.companyStorage.companyInfo.infoExclusions
        } else {
            null
        }
    }

    private val _isAddButtonEnabled = MutableLiveData<Boolean>(false)
    val isAddButtonEnabled = _isAddButtonEnabled as LiveData<Boolean>

    private val _isProgressVisible = MutableLiveData(false)
    val isProgressVisible = _isProgressVisible as LiveData<Boolean>

    private val _saveResultAndNavigateUp = SingleLiveEvent<UiDietOwner>()
    val saveResultAndNavigateUp = _saveResultAndNavigateUp as LiveData<UiDietOwner>

    private val _showErrorSnackBar = SingleLiveEvent<RString>()
    val showErrorSnackBar = _showErrorSnackBar as LiveData<RString>


    fun addUser(name: String, exclusions: String) {

        // disable add button and start progress
        _isAddButtonEnabled.value = false
        _isProgressVisible.value = true

        // Kept in the composite disposable so that onCleared disposes a request still in flight.
        compositeDisposable += addDietOwnerProvider.add(name, exclusions).subscribeBy(
            onError = { throwable ->

                // hide progress and enable button
                _isProgressVisible.value = false
                _isAddButtonEnabled.value = true
                _showErrorSnackBar.value = throwable.resolveErrorMessage()

            },
            onSuccess = { dietOwner ->
                _saveResultAndNavigateUp.value = dietOwner
            },
        )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun userNameChanged(text: String) {
        // The button stays disabled while a save is in progress, so typing cannot re-enable it
        // mid-request. For example, progress true with text "Ann" gives false, while progress
        // false with text "  " also gives false because the text is blank.
        _isAddButtonEnabled.value = isProgressVisible.value?.not() == true && text.isNotBlank()
    }

}
