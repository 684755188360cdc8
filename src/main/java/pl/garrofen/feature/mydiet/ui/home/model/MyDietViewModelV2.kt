/*
 * Backs the my-diet home screen with a view model. It merges company settings and flags from
 * HomeStore and SelectMealsStore into one UiState flow. It forwards one-shot requests from the
 * meal-details, rate-food and pick-a-meal stores into HomeStore's channel and acknowledges each
 * one. LiveData triggers drive the user-panel fetch and the diet-details fetch. The order of calls
 * matters: onDietSelected stores the diet days, current day and first day before it sets the
 * details query, and onDietDetailsFetched later reads them to pick the day. The result is sent as
 * a conflated SetupViewPager event.
 */
package pl.garrofen.feature.mydiet.ui.home.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.login.ui.UserPanelProvider
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore
import pl.garrofen.feature.mydiet.ui.dietinfo.UiDietInfo
import pl.garrofen.feature.mydiet.ui.home.HomeStore
import pl.garrofen.feature.mydiet.ui.home.LogoutProvider
import pl.garrofen.feature.orderdetails.ui.dietdetails.DietDetailsProvider
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsQuery
import pl.garrofen.feature.selectdeliverymeals.ui.OpenMenuMealDetailsStore
import pl.garrofen.feature.selectdeliverymeals.ui.PickAMenuMealStore
import pl.garrofen.feature.selectdeliverymeals.ui.RateFoodStore
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

import timber.log.Timber

class MyDietViewModelV2 @Inject constructor(
    firebaseAnalytics: FirebaseAnalytics,
    private val appPreferences: AppPreferences,
    private val userPanelProvider: UserPanelProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val homeStore: HomeStore,
    private val selectMealsStore: SelectMealsStore,
    private val dietDetailsProvider: DietDetailsProvider,
    private val menuPagerStore: MenuPagerStore,
    private val refreshFragments: RefreshFragments,
    openMenuMealDetailsStore: OpenMenuMealDetailsStore,
    rateFoodStore: RateFoodStore,
    pickAMenuMealStore: PickAMenuMealStore,
) : ViewModel() {

    /**
     * Screen state in one immutable value; every writer changes it through copy inside update, so
     * fields set by other collectors are kept.
     */
    data class UiState(
        val macroDialogAvailable: Boolean = false,
        val isProgressBarVisible: Boolean = false,
        val viewsUnderMenuVisible: Boolean = false,
        val recyclerItemsViewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST,
    )

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Snapshot of the company settings read at construction; it is only read again in refreshDone.
     */
    var companyStorage = appPreferences.companyStorage
        private set

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(macroDialogAvailable = companyStorage.showMacrosChartInMenu) }
        }
        // Mirrors both flags from HomeStore. setProgressBarVisibility and onViewCreated also write
        // isProgressBarVisible, so whichever writes last wins.
        homeStore.myDietViewsState.onEach { unfMyDietViewsState ->
            _uiState.update { it.copy(
                isProgressBarVisible = unfMyDietViewsState.isProgressBarVisible,
                viewsUnderMenuVisible = unfMyDietViewsState.viewsUnderMenuVisible
            ) }
        }.launchIn(viewModelScope)
        selectMealsStore.uiState.onEach { currentUiState ->
            _uiState.update { it.copy(recyclerItemsViewMode = currentUiState.viewMode) }
        }.launchIn(viewModelScope)
        // The store is acknowledged only after send returns, so it is not told the event was
        // handled before HomeStore's channel has taken it.
        openMenuMealDetailsStore.openMealDetailsEventFlow.filterNotNull()
            .onEach { openMenuMealDetailsEvent ->
                homeStore.fromMenuEventChannel.send(HomeStore.FromMenuMergedEvent.OpenMealDetails(openMenuMealDetailsEvent.mealDetails))
                openMenuMealDetailsStore.onMealDetailsOpened()
            }
            .launchIn(viewModelScope)
        rateFoodStore.rateFoodEventFlow.filterNotNull()
            .onEach { requestRateFoodEvent ->
                homeStore.fromMenuEventChannel.send(HomeStore.FromMenuMergedEvent.OpenRateFood(requestRateFoodEvent.dietMenu, requestRateFoodEvent.mealDish))
                rateFoodStore.onRateMealOpened()
            }
            .launchIn(viewModelScope)
        pickAMenuMealStore.openPickAMealEventFlow.filterNotNull().onEach { openPickAMealEvent ->
            homeStore.fromMenuEventChannel.send(HomeStore.FromMenuMergedEvent.OpenPickAMeal(openPickAMealEvent.mealCategory))
            pickAMenuMealStore.onPickAMealOpened()
        }.launchIn(viewModelScope)
        viewModelScope.launch {
            _uiState.update { it.copy(macroDialogAvailable = companyStorage.showMacrosChartInMenu) }
        }
    }

    // region backpressure variables
    private val eventChannel = Channel<MyDietEvent>(Channel.CONFLATED)
    /**
     * With a CONFLATED channel, only the newest undelivered event is kept. A RefreshDone sent
     * before the collector reads a pending SetupViewPager replaces it.
     */
    val eventsFlow = eventChannel.receiveAsFlow()
    // endregion

    sealed class MyDietEvent {
        data class SetupViewPager(val dietDays: List<UiDietMenu>, val day: String, val dietDetails: DietDetailsProvider.DietAndUi): MyDietEvent()
        data class ReselectLastDiet(val selectedItem: UiDietInfo): MyDietEvent()
        object RefreshData: MyDietEvent()
        object RefreshDone: MyDietEvent()
    }

    // region logout
    private val logoutProvider = LogoutProvider(appPreferences, firebaseAnalytics)
    private val shouldLogoutLive = MutableLiveData<Boolean>()
    /**
     * Each new value of shouldLogoutLive starts a fresh logout call, and its LiveData becomes the
     * source. Nothing runs until shouldLogout is observed.
     */
    val shouldLogout = shouldLogoutLive.switchMap { logoutProvider.logout(it, false, true) }

    fun logoutClicked() {
        shouldLogoutLive.value = true
    }
    // endregion

    // region data retrieval and send further
    private val refreshDataQuery = MutableLiveData<Unit>()

    /**
     * Each assignment of Unit starts a new fetch, even though the value never changes;
     * distinctUntilChanged then drops a result equal to the previous one.
     */
    val dietsInfoFetchState = refreshDataQuery.switchMap {
        userPanelProvider.getUserPanelWithoutSendingDeviceData()
    }.distinctUntilChanged()

    /**
     * When a refresh was requested, this clears the last day and the selected diet, so the next
     * onDietSelected treats even the same diet as new. Resetting the flag makes this happen once
     * per request.
     */
    fun onUserPanelObserved() {
        if (refreshFragments.refreshMyDiet) {
            _lastDay.value = null
            selectedDiet = null
            refreshFragments.refreshMyDiet = false
        }
        viewModelScope.launch {
            refreshDataQuery.value = Unit
        }
    }

    fun getDeviceId() = appPreferences.deviceId
    // endregion

    // region swipe refresh routines
    fun refreshDone() {
        // companyStorage is reloaded before RefreshDone is sent, so a collector reacting to that
        // event reads the fresh settings.
        viewModelScope.launch {
            companyStorage = appPreferences.companyStorage
            eventChannel.send(MyDietEvent.RefreshDone)
        }
    }

    /**
     * Setting selectedDiet to null sends the next selection down the details-fetch path instead of
     * ReselectLastDiet. Setting refreshDataQuery.value directly requires the main thread.
     */
    fun swipeRefresh() {
        menuPagerStore.clear()
        selectedDiet = null
        _lastDay.value = null
        refreshDataQuery.value = Unit
    }
    // endregion

    fun logMyDietEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.MY_DIET)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.MY_DIET)
    }

    fun logContactWhatsappEvent() {
        googleAnalyticsEventsHelper.logWhatsappEvent()
    }

    /**
     * Reads the flow's current value, so it reflects the last update, with no suspension.
     */
    fun isMacroDialogAvailable() = uiState.value.macroDialogAvailable

    private val _lastDay = MutableLiveData<String?>()
    fun getLastDay(): LiveData<String?> = _lastDay.distinctUntilChanged()

    fun setProgressBarVisibility(isVisible: Boolean) {
        _uiState.update { it.copy(isProgressBarVisible = isVisible) }
    }

    /**
     * postValue delivers the day later, on the main thread, while currentDay is set at once. A
     * later onDietDetailsFetched therefore reuses this day.
     */
    fun selectDay(day: String, position: Int) {
        homeStore.setViewsUnderMenuVisibility(false)
        _lastDay.postValue(day)
        currentDay = day
    }

    private var dietSelectedJob: Job? = null
    fun onDietSelected(
        selectedItem: UiDietInfo,
        dietDays: List<UiDietMenu>,
        orderId: Long,
        orderDietId: Long,
        currentDay: String?,
        firstDietDay: String
    ) {
        // Cancelling the pending job stops an earlier selection that is still inside its delay.
        dietSelectedJob?.cancel()
        // Debounces rapid selections: only the last one within 250 ms is handled
        dietSelectedJob = viewModelScope.launch(Dispatchers.IO) {
            delay(250)

            // This launch is a child of viewModelScope, not of dietSelectedJob. Once the delay has
            // passed, cancelling the job no longer stops this block.
            viewModelScope.launch(Dispatchers.Main) {
                // A diet is new when the orderId or orderDietId differs. For example, with (10, 3)
                // selected, picking (10, 3) sends ReselectLastDiet, while picking (10, 4) loads
                // details.
                if (selectedDiet == null || selectedItem.orderId != selectedDiet!!.orderId || selectedItem.orderDietId != selectedDiet!!.orderDietId) {
                    Timber.tag("OnDietSelected").d("Diet Selected - proceed")
                    this@MyDietViewModelV2.dietDays = dietDays
                    this@MyDietViewModelV2.currentDay = currentDay
                    this@MyDietViewModelV2.firstDietDay = firstDietDay
                    selectedDiet = selectedItem
                    shouldDelayTabSelection = true
                    menuPagerStore.clear()
                    // Assigning the query swaps the source of dietDetailsResult through switchMap,
                    // which starts getOrderDetails for this order and diet.
                    dietDetailsQuery.value = DietDetailsQuery(orderId, orderDietId)
                } else {
                    eventChannel.send(MyDietEvent.ReselectLastDiet(selectedItem))
                }
            }
        }
    }

    private var dietDays: List<UiDietMenu>? = null
    private var currentDay: String? = null
    private var firstDietDay: String? = null
    var selectedDiet: UiDietInfo? = null
    private val dietDetailsQuery = MutableLiveData<DietDetailsQuery>()
    val dietDetailsResult = dietDetailsQuery.switchMap { dietDetailsProvider.getOrderDetails(it) }
    /**
     * Set to true whenever a new diet is accepted; it is not reset anywhere in this class.
     */
    var shouldDelayTabSelection: Boolean = false
    var lastScrollPosition = 0

    /**
     * Nothing is sent if onDietSelected has not yet stored the diet days and first day. The
     * SetupViewPager event carries the day that was also posted to _lastDay.
     */
    fun onDietDetailsFetched(dietDetails: DietDetailsProvider.DietAndUi) {
        viewModelScope.launch {
            this@MyDietViewModelV2.dietDays?.let { dietDays ->
                firstDietDay?.let { firstDietDay ->
                    val day = getSelectedDietDay(dietDays, currentDay, firstDietDay, companyStorage.localizationSettings.locale)
                    _lastDay.postValue(day)
                    eventChannel.send(MyDietEvent.SetupViewPager(dietDays, day, dietDetails))
                }
            }
        }
    }

    // Without a current day, picks the nearest diet day after today, falling back to the first diet day
    private fun getSelectedDietDay(dietDays: List<UiDietMenu>, currentDay: String?, firstDietDay: String, currentLocale: Locale): String {
        // A day chosen earlier through selectDay or onDietSelected takes priority over any date
        // logic.
        if (currentDay != null) {
            return currentDay
        }

        val today = LocalDate.now()
        val dietDaysUi = dietDays.map { it.day }
        val dateList = dietDaysUi.map { AppDateUtils.parseLocalDateFromString(it) }.sorted()
        // isAfter is strict, so today itself is excluded. All remaining dates are later than
        // today, so the smallest distance is simply the earliest future day. For example, days at
        // today−1, today+2 and today+5 give today+2. With no future day, the result is null and
        // firstDietDay is returned.
        val minDate = dateList.filter { it.isAfter(today) }.minByOrNull { abs(it.toEpochDay() - today.toEpochDay()) }
        return minDate?.let {
            // The chosen date is formatted back with the fixed yyyy-MM-dd pattern and the company
            // locale.
            AppDateUtils.formatLocalDateToStringOfPattern(it, currentLocale, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        } ?: firstDietDay
    }

    fun logMenuEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.MENU)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.MENU)
    }

    // region UI params
    fun onViewCreated() {
        // Shows the progress bar as soon as the view exists; HomeStore's flags or
        // setProgressBarVisibility later replace it.
        viewModelScope.launch {
            _uiState.update { it.copy(isProgressBarVisible = true) }
        }
    }
    // endregion
}
