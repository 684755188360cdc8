/*
 * Exposes the diet owners saved in the user profile as LiveData for the exclusions screen.
 */
package pl.garrofen.feature.exclusionsdietowners.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * The diet owners stored with the user profile.
 */
class ExclusionsDietOwnersViewModel @Inject constructor(
    appPreferences: AppPreferences
) : ViewModel() {
    /**
     * The list is read once, when the view model is built; nothing here posts new values, so later
     * profile changes do not reach this LiveData.
     */
    val dietOwners: LiveData<List<UiDietOwner>> = MutableLiveData(appPreferences.userProfile.dietOwners)
}
