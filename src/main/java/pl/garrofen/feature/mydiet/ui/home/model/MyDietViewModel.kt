/*
 * Backs the my-diet home screen: it reloads the user panel paired with diet info, requests logout,
 * and passes on one-off refresh events. Setting refreshDataQuery re-runs the user-panel fetch, and
 * each user-panel result replaces the diet-info source it is paired with. Refresh requests from
 * the shared store and refresh completion both go out through one channel that the screen reads as
 * eventsFlow.
 */
package pl.garrofen.feature.mydiet.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.login.ui.UserPanelProvider
import pl.garrofen.feature.mydiet.ui.dietinfo.DietInfoProvider
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.home.LogoutProvider
import pl.garrofen.feature.mydiet.ui.home.MyDietRefreshStateStore
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class MyDietViewModel @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    myDietRefreshStateStore: MyDietRefreshStateStore,
    private val appPreferences: AppPreferences,
    private val userPanelProvider: UserPanelProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    private val dietInfoProvider = DietInfoProvider(appPreferences)
    private val logoutProvider = LogoutProvider(appPreferences, firebaseAnalytics)

    private val shouldLogoutLive = MutableLiveData<Boolean>()
    /**
     * Each value set on shouldLogoutLive, which logoutClicked sets to true, starts a new logout
     * call and drops the previous one.
     */
    val shouldLogout: LiveData<Boolean> = shouldLogoutLive.switchMap { logoutProvider.logout(it) }

    /**
     * CONFLATED keeps only the newest unread event, so send never suspends; if RefreshData and
     * then RefreshDone are sent before the screen collects, only RefreshDone is seen.
     */
    private val eventChannel = Channel<MyDietEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<MyDietEvent> = eventChannel.receiveAsFlow()

    /**
     * Starting with Unit makes the first fetch run once the state is observed; swipeRefresh sets
     * Unit again, and since LiveData dispatches every set value, even an equal one re-runs the
     * fetch.
     */
    private val refreshDataQuery = MutableLiveData(Unit)

    // Each refresh reloads the user panel, then pairs it with the latest diet info
    val dietsInfoFetchState: LiveData<Pair<List<UiDietInfo>, FetchState<UiUserPanel>>> =
        refreshDataQuery.switchMap { userPanelProvider.getUserPanelWithoutSendingDeviceData() }
            .switchMap { userPanelResult -> dietInfoProvider.getDietInfoFetchState().map { Pair(it, userPanelResult) } }

    init {
        // The collection runs in viewModelScope and stops when the view model is cleared; states
        // with shouldRefresh false send nothing.
        myDietRefreshStateStore.uiState.onEach {
            if (it.shouldRefresh) {
                eventChannel.send(MyDietEvent.RefreshData)
            }
        }.launchIn(viewModelScope)
    }

    fun logoutClicked() {
        shouldLogoutLive.value = true
    }

    fun getDeviceId() = appPreferences.deviceId

    fun refreshDone() {
        // A coroutine is needed because send is a suspend function.
        viewModelScope.launch {
            eventChannel.send(MyDietEvent.RefreshDone)
        }
    }

    fun swipeRefresh() {
        refreshDataQuery.value = Unit
    }

    fun logMyDietEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.MY_DIET)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.MY_DIET)
    }

    fun logContactWhatsappEvent() {
        googleAnalyticsEventsHelper.logWhatsappEvent()
    }

    sealed class MyDietEvent {
        object RefreshData : MyDietEvent()
        object RefreshDone : MyDietEvent()
    }
}
