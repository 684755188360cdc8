/*
 * Runs login as two chained LiveData pipelines. login() pushes the credentials and the stored
 * device id into loginQuery, whose switchMap calls the login provider; onLoggedIn() then starts
 * the user-panel fetch the same way. Each new query value replaces the previous source, so
 * observers see only the latest request. The getters read ids and codes straight from preferences,
 * and both providers are disposed when the ViewModel is cleared.
 */
package pl.garrofen.feature.login.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.ui.LoginData
import pl.garrofen.feature.login.ui.LoginProvider
import pl.garrofen.feature.login.ui.UserPanelProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.sharedpreferences.AppPreferences

class LoginPasswordViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPanelProvider: UserPanelProvider,
    private val loginProvider: LoginProvider
) : ViewModel() {

    private val loginQuery = MutableLiveData<LoginData>()

    val loginState: LiveData<FetchState<Unit>> =
        loginQuery.switchMap {
            loginProvider.login(it)
        }

    /**
     * Read once at construction, so later token changes are not reflected here.
     */
    private val _isLoggedIn = MutableLiveData(appPreferences.accessToken != null)

    val isLoggedIn: LiveData<Boolean>
        get() = _isLoggedIn

    private val fetchUserPanel = MutableLiveData<Unit>()

    val userPanelFetchState: LiveData<FetchState<UiUserPanel>> =
        fetchUserPanel.switchMap {
            userPanelProvider.getUserPanel()
        }

    fun onLoggedIn() {
        fetchUserPanel.value = Unit
    }

    /**
     * deviceId may still be null if the Firebase token has not arrived yet.
     */
    fun login(login: String, password: String, endpointUrl: String?) {
        loginQuery.value = LoginData(
            login = login,
            password = password,
            deviceId = appPreferences.deviceId,
            endpointUrl = endpointUrl
        )
    }

    fun getUserId(): Long = appPreferences.userPanelStorage.userId

    fun getDeviceId(): String? = appPreferences.deviceId

    fun getCompanyCode(): String = appPreferences.userPanelStorage.code

    override fun onCleared() {
        loginProvider.dispose()
        userPanelProvider.dispose()
    }
}
