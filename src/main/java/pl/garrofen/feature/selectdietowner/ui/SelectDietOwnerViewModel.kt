/*
 * Builds the selectable diet-owner list from the stored user profile and emits a result when an
 * owner is picked or newly added. onViewCreated must run first, because it stores the args that
 * createDietOwnerItems reads. Reading the lateinit args before that throws. The item whose owner
 * id equals args.selectedUser's id is marked selected. A tap on a listed owner and a newly added
 * owner both end in the same saveResultAndNavigateUp event.
 */
package pl.garrofen.feature.selectdietowner.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.selectdietowner.ui.adapter.UiSelectableDietOwner
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

class SelectDietOwnerViewModel @Inject constructor(
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Set only in onViewCreated and read by createDietOwnerItems.
     */
    private lateinit var args: SelectDietOwnerFragmentArgs

    private val _dietOwners = MutableLiveData<List<UiSelectableDietOwner>>()
    val dietOwners: LiveData<List<UiSelectableDietOwner>>
        get() = _dietOwners

    private val _saveResultAndNavigateUp = SingleLiveEvent<UiDietOwner>()
    val saveResultAndNavigateUp: LiveData<UiDietOwner>
        get() = _saveResultAndNavigateUp

    fun onViewCreated(args: SelectDietOwnerFragmentArgs) {
        this.args = args
        _dietOwners.value = createDietOwnerItems()
    }

    private fun createDietOwnerItems(): List<UiSelectableDietOwner> {
        val profile = appPreferences.userProfile

        return profile.dietOwners.map { dietOwner ->
            UiSelectableDietOwner(
                dietOwner = dietOwner,
                isSelected = dietOwner.id == args.selectedUser?.id
            )
        }
    }

    fun onDietOwnerSelected(user: UiSelectableDietOwner) {
        _saveResultAndNavigateUp.value = user.dietOwner
    }

    fun onDietOwnerAdded(dietOwner: UiDietOwner?) {
        // A null owner returns early without emitting any event.
        dietOwner ?: return
        _saveResultAndNavigateUp.value = dietOwner
    }
}
