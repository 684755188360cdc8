/*
 * Backs the login screen: it decides at startup whether a stored session counts as logged in, and
 * on the next button it clears any old session and then either fetches the caterings for the
 * entered login or goes straight to password input. Screen state reaches the UI through
 * StateFlows, which hide their initial null through filterNotNull, and through LiveData, where
 * SingleLiveEvent carries one-shot navigation and error events. Navigation attaches the deep link
 * cached by onDeeplinkResolved, or null if it has not been called yet. Rx subscriptions collect in
 * compositeDisposable and are disposed together with both providers in onCleared.
 */
package pl.garrofen.feature.login.ui

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.BuildConfig
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.string.RString
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.ui.model.DeepLinkData
import pl.garrofen.feature.mydiet.ui.home.LogoutProvider
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.resetpassword.ui.model.UiUserCatering
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPanelProvider: UserPanelProvider,
    private val loginProvider: LoginProvider,
    private val logoutProvider: LogoutProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    /**
     * Stays null until onDeeplinkResolved runs, so collectors of cachedViewData receive nothing
     * before that.
     */
    private val _cachedViewData: MutableStateFlow<CachedViewData?> = MutableStateFlow(null)
    val cachedViewData: Flow<CachedViewData> = _cachedViewData.filterNotNull()

    /**
     * Null until getLoggedInCondition decides; on the dynamic-url path it stays null until the
     * catering fetch finishes.
     */
    private val _isLoggedIn: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val isLoggedIn: Flow<Boolean> = _isLoggedIn.filterNotNull()

    private val compositeDisposable = CompositeDisposable()

    private val _uiState = MutableStateFlow(LoginInputState())
    val uiState: StateFlow<LoginInputState> = _uiState.asStateFlow()

    init {
        // Runs once per instance, before any observer attaches; the StateFlow keeps the latest
        // value, so a collector that starts later still receives it.
        getLoggedInCondition()
    }

    fun onLoggedIn() {
        // fetchUserPanel is declared below but is already initialised here, because this method
        // can only be called after construction.
        fetchUserPanel.value = Unit
    }

    private val fetchUserPanel = MutableLiveData<Unit>()
    /**
     * No fetch happens until onLoggedIn sets the trigger, and switchMap only runs while the result
     * is observed.
     */
    val userPanelFetchState: LiveData<FetchState<UiUserPanel>> =
        fetchUserPanel.switchMap { userPanelProvider.getUserPanel() }

    /**
     * The second element of each Pair is the cached deep link, or null.
     */
    val navigateToCateringList = SingleLiveEvent<Pair<List<UiUserCatering>, DeepLinkData?>>()
    val navigateToPasswordInput = SingleLiveEvent<Pair<UiUserCatering?, DeepLinkData?>>()
    private val _showError = SingleLiveEvent<RString>()
    val showError: LiveData<RString> = _showError
    private val _isButtonLoading = MutableLiveData(false)
    val isButtonLoading: LiveData<Boolean> = _isButtonLoading
    private val _shouldReloadActivity = SingleLiveEvent<Boolean>()
    val shouldReloadActivity: LiveData<Boolean> get() = _shouldReloadActivity

    private fun getLoggedInCondition() {
        if (appPreferences.accessToken == null) {
            _isLoggedIn.value = false
        } else { // User has accessToken
            // Single-catering builds accept any stored token without a network check.
            if (!BuildConfig.MULTIPLE_CATERINGS) {
                _isLoggedIn.value = true
            } else {
                // A token without a stored endpoint starts the catering fetch for the saved login,
                // with the tokens cleared meanwhile.
                if (appPreferences.dynamicEndpointUrl == null) {
                    Timber.d("First launch after update. Trying to fetch dynamic url...")
                    // Temporarily remove tokens while fetching caterings; restored on success
                    val accessToken = appPreferences.accessToken
                    // These locals are captured by the success lambda so that the tokens can be
                    // written back.
                    val refreshToken = appPreferences.refreshToken
                    val accessTokenExpirationTime = appPreferences.accessTokenExpirationTime

                    appPreferences.apply {
                        this.accessToken = null
                        this.refreshToken = null
                        this.accessTokenExpirationTime = null
                    }

                    // On error the tokens are not restored, so the user stays logged out.
                    compositeDisposable += loginProvider.fetchUserCaterings(appPreferences.userProfile.login)
                        .subscribeBy(onError = {
                            Timber.d("Dynamic url fetch failed. Logging out")
                            _isLoggedIn.value = false
                        }, onSuccess = { caterings ->
                            Timber.d("Dynamic url fetch successful. Trying to log in")
                            val catering = caterings.firstOrNull()
                            if (catering == null) {
                                // return@subscribeBy leaves only the lambda, and the tokens stay
                                // cleared.
                                _isLoggedIn.value = false
                                return@subscribeBy
                            }
                            appPreferences.apply {
                                // Only the first catering's endpoint is kept, even when the login
                                // belongs to several; an empty list leaves the user logged out.
                                dynamicEndpointUrl = catering.endpointUrl
                                this.accessToken = accessToken
                                this.refreshToken = refreshToken
                                this.accessTokenExpirationTime = accessTokenExpirationTime
                            }
                            _isLoggedIn.value = true
                        })
                } else {
                    _isLoggedIn.value = true
                }
            }
        }
    }

    fun onNextButtonClicked(login: String) {
        // viewModelScope runs on the main dispatcher, which the LiveData value setters below
        // require.
        viewModelScope.launch {
            _isButtonLoading.value = true
            // The session is cleared before the lookup, so a failed lookup still leaves no tokens
            // behind.
            clearSessionBeforeLogin()
            if (BuildConfig.MULTIPLE_CATERINGS) {
                compositeDisposable += loginProvider.fetchUserCaterings(login).subscribeBy(
                    onSuccess = ::handleUserCateringsResponse,
                    onError = { error ->
                        Timber.d("No caterings for this user")
                        _isButtonLoading.value = false
                        _showError.value = error.resolveErrorMessage()
                    }
                )
            } else {
                // No network call is made; the password screen gets a null catering.
                _isButtonLoading.value = false
                navigateToPasswordInput(null)
            }
        }
    }

    @VisibleForTesting
    fun handleUserCateringsResponse(userCaterings: List<UiUserCatering>) {
        _isButtonLoading.value = false
        // Exactly one catering goes straight to the password screen; any other count, including an
        // empty list, goes to the catering list.
        if (userCaterings.size == 1) {
            Timber.d("User has only 1 catering")
            navigateToPasswordInput(userCaterings.first())
        } else {
            Timber.d("User has more than 1 catering")
            navigateToCateringList(userCaterings)
        }
    }

    fun getCompanyCode() = appPreferences.userPanelStorage.code

    override fun onCleared() {
        // The providers are disposed along with the subscriptions held here.
        loginProvider.dispose()
        userPanelProvider.dispose()
        compositeDisposable.dispose()
    }

    private fun navigateToCateringList(userCaterings: List<UiUserCatering>) {
        // Reads the deep link at call time; it is null if onDeeplinkResolved has not run.
        navigateToCateringList.value = Pair(userCaterings, _cachedViewData.value?.deepLinkData)
    }

    private fun navigateToPasswordInput(userCatering: UiUserCatering?) {
        navigateToPasswordInput.value = Pair(userCatering, _cachedViewData.value?.deepLinkData)
    }

    fun onDeeplinkResolved(deepLinkData: DeepLinkData?) {
        viewModelScope.launch {
            // A StateFlow compares by equality, so resolving the same deep link twice does not
            // notify collectors again.
            _cachedViewData.emit(CachedViewData(deepLinkData))
        }
    }

    fun onUserNotLoggedIn() {
        viewModelScope.launch {
            // The token is read before logout is called; true only when a session existed, and
            // this single value controls both the payload clearing and the reload signal.
            val shouldShowDialog = appPreferences.accessToken != null
            logoutProvider.logout(
                clearUserSettings = true,
                shouldClearPlaceOrderPayload = shouldShowDialog
            )
            _shouldReloadActivity.value = shouldShowDialog
        }
    }

    /**
     * Does the same as onUserNotLoggedIn, but runs synchronously on the caller and sends no reload
     * event.
     */
    private fun clearSessionBeforeLogin() {
        val shouldShowDialog = appPreferences.accessToken != null
        logoutProvider.logout(
            clearUserSettings = true,
            shouldClearPlaceOrderPayload = shouldShowDialog
        )
    }

    fun updateLoginInputState(login: String) {
        // update applies the copy atomically against concurrent changes to the state.
        _uiState.update { it.copy(loginInputText = login) }
    }

    /**
     * Logs both events with the same LOGIN page type.
     */
    fun logLoginEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(pageType = EventPageType.LOGIN)
        googleAnalyticsEventsHelper.logViewContentEvent(pageType = EventPageType.LOGIN)
    }

    /**
     * A wrapper, so a null deep link can still be emitted as a value distinct from the flow's
     * initial null.
     */
    data class CachedViewData(val deepLinkData: DeepLinkData?)

    data class LoginInputState(val loginInputText: String = "")
}
