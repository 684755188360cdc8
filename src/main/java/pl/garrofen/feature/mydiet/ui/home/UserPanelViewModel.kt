/*
 * Serves the user panel screen with two LiveData fetch streams, one for panel data and one for
 * delivery addresses, each taken from the provider. Each stream is driven by its own trigger
 * LiveData through switchMap. Every value set on a trigger swaps in a fresh provider LiveData, so
 * observers see only the latest fetch. Fetched results go back to the provider through the save
 * methods. Company data is read from the panel storage in preferences, and the provider is
 * disposed when the ViewModel is cleared.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import javax.inject.Inject

import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.sharedpreferences.AppPreferences

class UserPanelViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val refreshFragments: RefreshFragments,
    private val provider: UserPanelProvider,
) : ViewModel() {

    /**
     * Created with no value, so the panel fetch does not start until refresh() or
     * onFragmentStart() sets one.
     */
    private val refreshQuery = MutableLiveData<Unit>()

    val userPanelFetchState: LiveData<FetchState<UiUserPanel>> =
        refreshQuery.switchMap {
            provider.getUserPanel()
        }

    /**
     * Created holding Unit, so the address fetch starts as soon as the stream is first observed.
     */
    private val refreshLiveData = MutableLiveData(Unit)

    val deliveryAddressesFetchState: LiveData<FetchState<List<UiDeliveryAddressData>>> =
        refreshLiveData.switchMap {
            provider.getDeliveryAddresses()
        }

    fun refreshAddresses() {
        refreshLiveData.value = Unit
    }

    fun onFragmentStart() {
        // The flag is cleared before the reload, so one request to refresh causes only one extra
        // fetch.
        if (refreshFragments.refreshMyDiet) {
            refreshFragments.refreshMyDiet = false
            // Re-posts the current trigger value so switchMap runs the panel fetch again;
            // postValue delivers it on the main thread later, not at once.
            refreshQuery.postValue(refreshQuery.value)
        }
    }

    fun onDeliveryAddressListFetched(result: List<UiDeliveryAddressData>) {
        provider.saveDeliveryAddressData(result)
    }

    fun onUserPanelDataFetched(userPanel: UiUserPanel) {
        provider.saveUserPanelData(userPanel)
    }

    fun refresh() {
        refreshQuery.value = Unit
    }

    fun clearPreferencesPanelStorage() {
        appPreferences.userPanelStorage = UserPanelStorage()
    }

    fun getCompanyLogo() = appPreferences.userPanelStorage.logo

    fun getCompanyCode() = appPreferences.userPanelStorage.code

    fun getUserId() = appPreferences.userPanelStorage.userId

    override fun onCleared() {
        provider.dispose()
    }
}
