/*
 * Turns a catering tap into a navigation event that carries the chosen catering and is observed
 * through navigateToPasswordInput.
 */
package pl.garrofen.feature.login.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import timber.log.Timber

class LoginChooseCateringFragmentViewModel @Inject constructor() : ViewModel() {

    /**
     * Kept private and exposed only as read-only LiveData, so observers cannot emit events
     * themselves.
     */
    private val _navigateToPasswordInput = SingleLiveEvent<UiUserCatering>()
    val navigateToPasswordInput: LiveData<UiUserCatering> = _navigateToPasswordInput

    fun onCateringClicked(userCatering: UiUserCatering) {
        Timber.d("CATERING CLICKED: %s", userCatering.cateringName)
        _navigateToPasswordInput.value = userCatering
    }
}
