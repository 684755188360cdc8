/*
 * Backs the diet-selection screen. It holds the UI state (diet items and view mode) in a state
 * flow and exposes the diet list as LiveData loaded through a provider. It emits one-off
 * navigation events over a conflated channel. Clicking a diet logs an analytics event, builds
 * caloric-screen args from the order context in OrderStore, stores them, then signals navigation.
 * onViewCreated clears earlier meal selections and logs page views, and onCleared disposes the
 * provider.
 */
package pl.garrofen.feature.chooseadiet.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ChooseADietMapper
import pl.garrofen.feature.chooseadiet.repository.ChooseADietRepository
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.choosecaloric.ui.model.ChooseCaloricFragmentArgs
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.selectdeliverymeals.ui.SelectMealsStore
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ChooseADietViewModel @Inject constructor(
    repository: ChooseADietRepository,
    mapperChooseADiet: ChooseADietMapper,
    chooseADietFeature: ChooseADietFeature,
    private val selectMealsStore: SelectMealsStore,
    private val orderStore: OrderStore,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * viewMode is fixed at construction from the feature config, while uiDietItems stays empty
     * until updateDietItems supplies a list.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            viewMode = chooseADietFeature.itemsViewMode
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * A conflated channel keeps only the latest unreceived event, so send never suspends, and an
     * older navigation event is dropped if a newer one arrives before collection. Through
     * receiveAsFlow, each event reaches only one collector.
     */
    private val _eventChannel = Channel<ChooseADietEvent>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    private val chooseADietProvider = ChooseADietProvider(repository, mapperChooseADiet)

    // <------------------------------------ DIET LIST ----------------------------------------------------->
    private val query = MutableLiveData(1L)
    /**
     * query starts at 1 and is never changed here, so getDietList is called once when fetchDiet is
     * first observed. Setting a new query value would swap in a fresh getDietList source.
     */
    val fetchDiet = query.switchMap {
        chooseADietProvider.getDietList()
    }
    // <-------------------------------- DIET LIST END ----------------------------------------------------->

    fun onViewCreated() {
        selectMealsStore.clearState() // Clearing list of selected meals

        // The Facebook page view is sent only when the SDK is initialized, while both Google
        // Analytics events are always logged.
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_MEAL_PLAN)
        }
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_MEAL_PLAN)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_MEAL_PLAN)
    }

    override fun onCleared() {
        // The provider is created per ViewModel, so it is released here when the ViewModel is
        // destroyed.
        chooseADietProvider.dispose()
    }

    fun onDietClicked(dietId: Long, dietName: String) {
        viewModelScope.launch {
            // The event is logged before the args check, so a selection is recorded even when
            // navigation is then skipped.
            logOrderDietSelectedEvent(FirebaseEvents.ORDER_DIET_SELECTED.value)

            // Without the args from the previous step, nothing is stored and no navigation event
            // is sent.
            val chooseADietFragmentArgs =
                orderStore.uiState.value.chooseADietFragmentArgs
                    ?: return@launch

            val chooseCaloricFragmentArgs = ChooseCaloricFragmentArgs(
                dietId = dietId,
                dietName = dietName,
                editedOrderDietId = chooseADietFragmentArgs.editedOrderDietId,
                testOrder = chooseADietFragmentArgs.testOrder,
                orderPath = chooseADietFragmentArgs.orderPath,
                selectedDeliveryAddressData = chooseADietFragmentArgs.selectedDeliveryAddressData,
                shoppingCart = chooseADietFragmentArgs.shoppingCart,
                deliveryMethod = chooseADietFragmentArgs.deliveryMethod,
                pickupPoint = chooseADietFragmentArgs.pickupPoint,
            )
            // The args are stored before the event is sent, so they are already in OrderStore when
            // the navigation event is handled.
            orderStore.updateChooseCaloricFragmentArgs(chooseCaloricFragmentArgs)
            _eventChannel.send(ChooseADietEvent.NavigateToChooseCaloric)
        }

    }

    private fun logOrderDietSelectedEvent(event: String) {
        // The bundle is empty, so only the event name is recorded.
        firebaseAnalytics.logEvent(event, bundleOf())
    }

    /**
     * Replaces the whole item list through copy and leaves viewMode unchanged.
     */
    fun updateDietItems(result: List<UiChoseADiet>) {
        _uiState.update {
            it.copy(
                uiDietItems = result
            )
        }
    }

    fun onDietDetailsClicked(uiChoseADiet: UiChoseADiet) {
        viewModelScope.launch {
            _eventChannel.send(ChooseADietEvent.NavigateToChooseADietDetailsFragment(uiChoseADiet))
        }
    }

    fun navigateToMenuPreview(dietId: Long) {
        viewModelScope.launch {
            _eventChannel.send(ChooseADietEvent.NavigateToMenuPreview(dietId))
        }
    }

    /**
     * Events are one-off actions delivered through eventFlow, unlike uiState, which always holds
     * the latest value.
     */
    sealed class ChooseADietEvent {
        data class NavigateToChooseADietDetailsFragment(val diet: UiChoseADiet) : ChooseADietEvent()
        object NavigateToChooseCaloric : ChooseADietEvent()
        data class NavigateToMenuPreview(val dietId: Long) : ChooseADietEvent()
    }

    data class UiState(
        val uiDietItems: List<UiChoseADiet> = emptyList(),
        val viewMode: RecyclerItemsViewMode
    )
}
