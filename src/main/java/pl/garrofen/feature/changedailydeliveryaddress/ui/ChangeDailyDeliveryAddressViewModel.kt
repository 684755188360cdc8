/*
 * Runs the screen where the user changes how one order day is delivered: to one of their addresses
 * or to a pickup point. All screen state is one immutable UiState held in a MutableStateFlow and
 * replaced through copy, while one-time events (errors, refresh, navigation) go out through a
 * conflated channel. The first daysSpinnerInitialized call loads addresses, then pickup points, or
 * only points when delivery is off, and createDelegates merges them into delegatesList, the single
 * list the UI renders. Tab changes, search and clicks then only flip visibility and selection
 * flags in that list, and confirmButtonClicked reads the chosen item back out of it and sends the
 * change through the provider.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.changedailydeliveryaddress.ui.mapper.mapToCheckedDeliveryAddresses
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiAddNewDeliveryAddress
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiCheckedDeliveryAddress
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiUpdateDailyDeliveryAddress
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryAddressProvider
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.orderdetails.OrderDetailsProvider
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointProvider
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult

/**
 * Hilt supplies the dependencies; savedStateHandle is used only to read the navigation arguments.
 */
@HiltViewModel
class ChangeDailyDeliveryAddressViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val userPanelStorage: UserPanelStorage,
    private val orderDetailsProvider: OrderDetailsProvider,
    private val dailyDeliveryAddressProvider: ChangeDailyDeliveryAddressProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val deliveryAddressProvider: DeliveryAddressProvider,
    private val selectPickupAddressProvider: SelectPickupPointProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation arguments supply the initial selected order day id and diet id.
     */
    private val args = ChangeDailyDeliveryAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * The initial state comes from the arguments, stored diet variants and company settings. The
     * diets spinner arrow is shown whenever the variant count is not exactly one, so an empty list
     * also shows it.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            selectedOrderDayId = args.selectedOrderDayId,
            dietVariantsList = userPanelStorage.dietVariants,
            isOpenDietsSpinnerImageVisible = userPanelStorage.dietVariants.size != 1,
            allowIndividualAddressAndDeliveryChange = appPreferences.companyStorage.allowIndividualAddressAndDeliveryChange,
            currentPage = calculateInitialPagePosition(),
            deliveryEnabled = appPreferences.companyStorage.deliveryEnabled,
            pickupInPersonEnabled = appPreferences.companyStorage.pickupInPersonEnabled,
            selectedDietId = args.selectedOrderDietId
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With CONFLATED, send never suspends and an event not yet received is replaced by a newer
     * one; receiveAsFlow hands each event to a single collector once.
     */
    private val _eventChannel = Channel<ChangeDeliveryMethodEvent>(Channel.CONFLATED)
    val eventFlow: Flow<ChangeDeliveryMethodEvent> = _eventChannel.receiveAsFlow()

    /**
     * Releases the order details provider when the ViewModel is cleared.
     */
    override fun onCleared() {
        orderDetailsProvider.dispose()
    }

    /**
     * Pages are identified by DeliveryMethod ordinals. PICKUP is chosen only when delivery is off
     * and pickup is on; every other combination, including both off, starts on DELIVERY.
     */
    private fun calculateInitialPagePosition() : Int {
        return if (!appPreferences.companyStorage.deliveryEnabled && appPreferences.companyStorage.pickupInPersonEnabled) {
            DeliveryMethod.PICKUP.ordinal
        } else DeliveryMethod.DELIVERY.ordinal
    }

    /**
     * Called when the user picks an order day; the ids describe that day's current address or
     * pickup point.
     */
    fun newDaySelected(
        pickupPointId: Long?,
        userAddressId: Long?,
        orderDayId: Long,
        deliveryMethod: DeliveryMethod
    ) {
        // Maps the day's method to a tab the company allows, e.g. a PICKUP day with pickup
        // disabled opens the DELIVERY tab.
        var newPage: Int = when (deliveryMethod) {
            DeliveryMethod.DELIVERY -> {
                if(uiState.value.deliveryEnabled) DeliveryMethod.DELIVERY.ordinal else DeliveryMethod.PICKUP.ordinal
            }
            DeliveryMethod.PICKUP -> {
                if(uiState.value.pickupInPersonEnabled) DeliveryMethod.PICKUP.ordinal else DeliveryMethod.DELIVERY.ordinal
            }
        }

        // Picking the day that is already selected keeps whatever tab the user is on.
        if (uiState.value.selectedOrderDayId == orderDayId) {
            newPage = uiState.value.currentPage
        } else if (uiState.value.userDeliveryAddressList.isNotEmpty() || uiState.value.pickupPointsList.isNotEmpty()) {
            when (deliveryMethod) {
                DeliveryMethod.DELIVERY -> userAddressId?.let(::deliveryAddressClicked)
                DeliveryMethod.PICKUP -> pickupPointId?.let(::pickupPointSelected)
            }
        }

        // Only currentPage is stored here; item visibility in delegatesList is recomputed by
        // newTabSelected or createDelegates, not by this method.
        _uiState.update { uiState ->
            uiState.copy(
                selectedOrderDayId = orderDayId,
                currentPage = newPage,
                selectedDayDeliveryMethod = deliveryMethod,
                selectedDayPickupPointId = pickupPointId,
                selectedDayAddressId = userAddressId
            )
        }
    }

    /**
     * Shows the error view instead of the day and method layouts, then emits the error event;
     * launch is needed because send is a suspend call.
     */
    fun showEmptyAvailableDaysError() {
        viewModelScope.launch {
            _uiState.update { uiState ->
                uiState.copy(
                    isErrorViewVisible = true,
                    isProgressBarVisible = false,
                    isDaysSpinnerLayoutVisible = false,
                    isDeliveryMethodChangeLayoutVisible = false
                )
            }
            _eventChannel.send(ChangeDeliveryMethodEvent.MakeNoAvailableDaysError)
        }
    }

    /**
     * Restores the normal layout after an error and recomputes whether the per-diet radio group is
     * shown.
     */
    fun setupAvailableDeliveryAddressChangeUi(selectedDiet: ActiveDiet) {
        _uiState.update { uiState ->
            uiState.copy(
                isErrorViewVisible = false,
                isDaysSpinnerLayoutVisible = true,
                isDeliveryMethodChangeLayoutVisible = true
            )
        }
        checkRadioGroupVisibility(selectedDiet)
    }

    /**
     * The radio group appears only when more than one diet variant belongs to the same order as
     * the selected diet.
     */
    private fun checkRadioGroupVisibility(selectedDiet: ActiveDiet) {
        val numberOfAvailableOrdersOnSelectDate = userPanelStorage.dietVariants.filter {
            it.orderId == selectedDiet.orderId
        }.size
        _uiState.update { uiState ->
            uiState.copy(isRadioGroupVisible = numberOfAvailableOrdersOnSelectDate > 1)
        }
    }

    fun getLocale(): Locale = appPreferences.companyStorage.localizationSettings.locale

    /**
     * Takes the first checked address and the first selected point from delegatesList.
     * pickupPointSelected and deliveryAddressClicked clear the other kind, so normally at most one
     * id is non-null. If neither is set, no request is made.
     */
    fun confirmButtonClicked(cancelForAllDietsStatus: Boolean) {
        val newDeliveryAddressId =
            uiState.value.delegatesList.filterIsInstance<UiCheckedDeliveryAddress>()
                .find { it.isChecked }?.id

        val newPickupPointId =
            uiState.value.delegatesList.filterIsInstance<UiPickupPoint>().find { it.isSelected }
                ?.pickupPointId

        val orderDayId = uiState.value.selectedOrderDayId
        if (newPickupPointId !== null || newDeliveryAddressId !== null) {
            updateDeliveryAddress(
                UiUpdateDailyDeliveryAddress(
                    orderId = orderDayId,
                    destinationAddressId = newDeliveryAddressId,
                    pickupPointId = newPickupPointId,
                    changeForAllDiets = cancelForAllDietsStatus
                )
            )
        }
    }

    /**
     * The progress bar is shown for the call and hidden after either outcome. Success logs OK and
     * asks the UI to refresh the user panel; failure logs ERROR and forwards the exception.
     */
    private fun updateDeliveryAddress(updateDailyDeliveryAddress: UiUpdateDailyDeliveryAddress) {
        viewModelScope.launch {
            _uiState.update { uiState ->
                uiState.copy(isProgressBarVisible = true)
            }
            when (val result = dailyDeliveryAddressProvider.changeDeliveryAddress(
                updateDailyDeliveryAddress
            )) {
                is ChangeDailyDeliveryAddressProvider.ChangeDeliveryAddressResult.Error -> {
                    logDeliveryAddressChangeEvent(FirebaseEventsResult.ERROR)
                    _eventChannel.send(ChangeDeliveryMethodEvent.MakeError(result.exception))
                }
                ChangeDailyDeliveryAddressProvider.ChangeDeliveryAddressResult.Success -> {
                    logDeliveryAddressChangeEvent(FirebaseEventsResult.OK)
                    _eventChannel.send(ChangeDeliveryMethodEvent.RefreshUserPanel)
                }
            }
            _uiState.update { uiState -> uiState.copy(isProgressBarVisible = false) }
        }
    }

    /**
     * The event carries a "result" parameter set to the enum constant name, e.g. "OK" or "ERROR".
     */
    private fun logDeliveryAddressChangeEvent(eventResult: FirebaseEventsResult) {
        val bundle = bundleOf("result" to eventResult.name)
        firebaseAnalytics.logEvent(FirebaseEvents.DELIVERY_ADDRESS_CHANGE.value, bundle)
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        _uiState.update { uiState ->
            uiState.copy(isProgressBarVisible = isVisible)
        }
    }

    /**
     * On success the mapped addresses are stored and the next step (pickup fetch or delegate
     * build) starts. On failure the error view replaces the content.
     */
    private fun getDeliveryAddressList() {
        viewModelScope.launch {
            _uiState.update { uiState ->
                uiState.copy(isProgressBarVisible = true)
            }

            when (val result = deliveryAddressProvider.getDeliveryAddressList()) {
                is DeliveryAddressProvider.DeliveryAddressListResult.Success -> updateUserDeliveryAddressList(
                    result.data
                )
                is DeliveryAddressProvider.DeliveryAddressListResult.Error -> {
                    handleDataFetchError()
                    _eventChannel.send(ChangeDeliveryMethodEvent.ShowError(result.exception))
                }
            }

            _uiState.update { uiState ->
                uiState.copy(isProgressBarVisible = false)
            }
        }
    }

    /**
     * Shows the error view with the list-fetch-failed message and hides the day and method
     * layouts.
     */
    private fun handleDataFetchError() {
        _uiState.update { uiState ->
            uiState.copy(
                isErrorViewVisible = true,
                isDaysSpinnerLayoutVisible = false,
                isDeliveryMethodChangeLayoutVisible = false,
                errorViewMessage = R.string.addresserrorslistFetchFailed
            )
        }
    }

    /**
     * The company's address form flags and the day's address id are passed to the mapper.
     */
    private fun updateUserDeliveryAddressList(rawList: List<UiDeliveryAddress>) {
        with(appPreferences.companyStorage) {
            val mappedList: List<UiCheckedDeliveryAddress> =
                rawList.mapToCheckedDeliveryAddresses(
                    showStaircaseOnAddressForm = showStaircaseOnAddressForm,
                    showFloorOnAddressForm = showFloorOnAddressForm,
                    showStaircaseCodeOnAddressForm = showStaircaseCodeOnAddressForm,
                    showGateCodeOnAddressForm = showGateCodeOnAddressForm,
                    showNoteOnAddressForm = showNoteOnAddressForm,
                    showPlaceOfDeliveryOnAddressForm = showPlaceOfDeliveryOnAddressForm,
                    showDeliveryHoursOnAddressForm = showDeliveryHoursOnAddressForm,
                    orderSelectedAddressId = uiState.value.selectedDayAddressId
                )

            _uiState.update { uiState ->
                uiState.copy(
                    userDeliveryAddressList = mappedList
                )
            }

            // Chains the next step: with pickup enabled, the pickup fetch rebuilds the delegates
            // when it completes; otherwise they are built immediately from the addresses alone.
            if (uiState.value.pickupInPersonEnabled) getPickupPointsList() else createDelegates()
        }
    }

    private fun getPickupPointsList() {
        viewModelScope.launch {
            _uiState.update { uiState ->
                uiState.copy(
                    isProgressBarVisible = true
                )
            }

            when (val result = selectPickupAddressProvider.getPickupPoints()) {
                is SelectPickupPointProvider.PickupPointsResult.Error -> {
                    handleDataFetchError()
                    _eventChannel.send(ChangeDeliveryMethodEvent.ShowError(result.exception))
                }
                is SelectPickupPointProvider.PickupPointsResult.Success -> handlePickupPointsListFetchSuccess(result.uiPickupPointsList)
            }

            _uiState.update { uiState ->
                uiState.copy(
                    isProgressBarVisible = false
                )
            }
        }
    }

    /**
     * When the day has a pickup point, only the point with that id is marked selected and all
     * others are cleared. With no id, the list is stored as received.
     */
    private fun handlePickupPointsListFetchSuccess(mappedList: List<UiPickupPoint>) {
        val selectedPickupPointId = uiState.value.selectedDayPickupPointId
        if (selectedPickupPointId != null) {
            val updatedList =
                mappedList.map { mappedItem ->
                    val isPointSelected = mappedItem.pickupPointId == selectedPickupPointId
                    mappedItem.copy(
                        isSelected = isPointSelected
                    )
                }
            _uiState.update { uiState ->
                uiState.copy(
                    pickupPointsList = updatedList
                )
            }
        } else {
            _uiState.update { uiState ->
                uiState.copy(
                    pickupPointsList = mappedList
                )
            }
        }

        createDelegates()
    }

    /**
     * Rebuilds delegatesList from the stored address and point lists in a fixed order: addresses,
     * then pickup points, then the add-new entry last. Selection comes from those stored lists,
     * not from earlier clicks, because clicks only change delegatesList.
     */
    private fun createDelegates() {
        val delegatesList = mutableListOf<UiDeliveryMethodItem>()
        val searchQuery = uiState.value.searchQuery
        val isPickupPageSelected =
            uiState.value.currentPage == DeliveryMethod.PICKUP.ordinal
        val isDeliveryPageSelected =
            uiState.value.currentPage == DeliveryMethod.DELIVERY.ordinal

        delegatesList.addAll(uiState.value.userDeliveryAddressList.map {
            it.copy(
                itemId = it.id,
                isVisible = isDeliveryPageSelected
            )
        })
        // A point is visible only on the pickup tab and only if the query is blank or is a
        // case-insensitive substring of its name, city or address. For example, "main" matches the
        // address "Main St 5".
        delegatesList.addAll(uiState.value.pickupPointsList.map {
            val isVisible = isPickupPageSelected &&
                    (searchQuery.isBlank()
                            || listOf(it.name, it.city, it.address).any { text ->
                        text.lowercase().contains(searchQuery.lowercase())
                    }
                            )
            it.copy(
                itemId = it.pickupPointId,
                isVisible = isVisible
            )
        })

        // The add-new entry uses itemId 0 and shows only on the delivery tab.
        delegatesList.add(UiAddNewDeliveryAddress(itemId = 0, isVisible = isDeliveryPageSelected))

        _uiState.update { uiState ->
            uiState.copy(delegatesList = delegatesList)
        }
    }

    /**
     * Selects the point or points with this id and unchecks every address, so only one kind is
     * ever chosen.
     */
    fun pickupPointSelected(pickupPointId: Long) {
        _uiState.update { uiState ->
            val updatedList = uiState.delegatesList.map { item ->
                when (item) {
                    is UiPickupPoint -> {
                        item.copy(
                            isSelected = item.pickupPointId == pickupPointId
                        )
                    }
                    is UiCheckedDeliveryAddress -> item.copy(isChecked = false)
                    else -> item
                }
            }
            uiState.copy(
                delegatesList = updatedList
            )
        }
    }

    /**
     * Asks the UI to show the point's opening hours and note.
     */
    fun pickupPointDetailsClicked(pickupPoint: UiPickupPoint) {
        viewModelScope.launch {
            _eventChannel.send(
                ChangeDeliveryMethodEvent.NavigateToPickupPointDetails(
                    openingHours = pickupPoint.openingHours,
                    note = pickupPoint.note
                )
            )
        }
    }

    /**
     * Checks the address with this id and clears every pickup point selection, mirroring
     * pickupPointSelected.
     */
    fun deliveryAddressClicked(selectedDeliveryAddressId: Long) {
        _uiState.update { uiState ->
            val updatedList = uiState.delegatesList.map { delegateItem ->
                when (delegateItem) {
                    is UiPickupPoint -> {
                        delegateItem.copy(
                            isSelected = false
                        )
                    }
                    is UiCheckedDeliveryAddress -> {
                        delegateItem.copy(
                            isChecked = delegateItem.id == selectedDeliveryAddressId
                        )
                    }
                    else -> delegateItem
                }
            }
            uiState.copy(
                delegatesList = updatedList
            )
        }
    }

    /**
     * Asks the UI to open the add-address flow, passing the company's place-order path.
     */
    fun addNewDeliveryAddressClicked() {
        viewModelScope.launch {
            _eventChannel.send(
                ChangeDeliveryMethodEvent.NavigateToAddNewAddress(
                    orderPath = appPreferences.companyStorage.placeOrderPath
                )
            )
        }
    }

    /**
     * Only the two DeliveryMethod ordinals are handled; any other position, including null, leaves
     * the state unchanged.
     */
    fun newTabSelected(tabPosition: Int?) {
        when (tabPosition) {
            DeliveryMethod.DELIVERY.ordinal -> updateDelegatesList(
                DeliveryMethod.DELIVERY,
                tabPosition
            )
            DeliveryMethod.PICKUP.ordinal -> updateDelegatesList(
                DeliveryMethod.PICKUP,
                tabPosition
            )
        }
    }

    /**
     * Recomputes visibility with the same rules as createDelegates and stores the page number.
     * Selection flags are left unchanged, so a choice made on the other tab survives the switch.
     */
    private fun updateDelegatesList(
        pageDeliveryMethod: DeliveryMethod,
        pageNumber: Int
    ) {
        _uiState.update { uiState ->
            uiState.copy(
                delegatesList = uiState.delegatesList.map { delegate ->
                    when (delegate) {
                        is UiAddNewDeliveryAddress -> delegate.copy(isVisible = pageDeliveryMethod == DeliveryMethod.DELIVERY)
                        is UiPickupPoint -> {
                            val isPointVisible = pageDeliveryMethod == DeliveryMethod.PICKUP &&
                                    (uiState.searchQuery.isBlank()
                                            || listOf(delegate.name, delegate.city, delegate.address).any { text ->
                                        text.lowercase().contains(uiState.searchQuery.lowercase())
                                    }
                                            )
                            delegate.copy(isVisible = isPointVisible)
                        }
                        is UiCheckedDeliveryAddress -> delegate.copy(
                            isVisible = pageDeliveryMethod == DeliveryMethod.DELIVERY
                        )
                        else -> delegate
                    }
                },
                currentPage = pageNumber
            )
        }
    }

    /**
     * The query is stored first so later rebuilds use it. Only pickup point entries are updated,
     * matched back by itemId.
     */
    fun searchQueryChanged(searchQuery: String) {
        _uiState.update { uiState ->
            uiState.copy(searchQuery = searchQuery)
        }

        val filteredItems = filterUiItems(searchQuery)
        // A point hidden by the filter is also deselected, so confirmButtonClicked cannot send a
        // point the user can no longer see.
        val filteredItemsFiltered = unselectItemIfNotVisible(filteredItems)
        _uiState.update { uiState ->
            val updatedList = uiState.delegatesList.map { delegate ->
                when (delegate) {
                    is UiPickupPoint -> {
                        val filteredItem = filteredItemsFiltered.find { it.itemId == delegate.itemId }
                        if (filteredItem != null) {
                            delegate.copy(isSelected = filteredItem.isSelected, isVisible = filteredItem.isVisible)
                        } else delegate
                    }
                    else -> delegate
                }
            }
            uiState.copy(delegatesList = updatedList)
        }
    }

    /**
     * Works on the points currently in delegatesList, so their selection flags are kept. On the
     * delivery tab every point ends up hidden whatever the query.
     */
    private fun filterUiItems(query: String): List<UiPickupPoint> {
        val pickupPointsList = uiState.value.delegatesList.filterIsInstance<UiPickupPoint>()
        return if(query.isBlank()) {
            pickupPointsList.map { item ->
                item.copy(isVisible = uiState.value.currentPage == DeliveryMethod.PICKUP.ordinal)
            }
        } else {
            val lowercaseQuery = query.lowercase()
            pickupPointsList.map { item ->
                val containsFilteredText = listOf(item.name, item.city, item.address)
                    .any { text ->
                        text.lowercase().contains(lowercaseQuery)
                    }
                item.copy(isVisible = uiState.value.currentPage == DeliveryMethod.PICKUP.ordinal && containsFilteredText)
            }
        }
    }

    /**
     * Only entries that are both selected and hidden change; every other item is returned as is.
     */
    private fun unselectItemIfNotVisible(items: List<UiPickupPoint>): List<UiPickupPoint> {
        return items.map { item ->
            if(item.isSelected && !item.isVisible) item.copy(isSelected = false) else item
        }
    }

    /**
     * With delivery on, the address fetch chains to the pickup fetch itself, so pickup points are
     * fetched directly only when delivery is off. When both are off nothing is loaded and
     * delegatesList stays empty.
     */
    private fun getDeliveryMethods() {
        if (uiState.value.deliveryEnabled) {
            getDeliveryAddressList()
        }
        if (uiState.value.pickupInPersonEnabled && !uiState.value.deliveryEnabled) {
            getPickupPointsList()
        }

        // The flag is set as soon as the fetches are launched, before they finish.
        setDataLoaded(true)
    }

    /**
     * Loading runs once: once isDataLoaded is set, later calls return immediately.
     */
    fun daysSpinnerInitialized() {
        if(uiState.value.isDataLoaded) return

        getDeliveryMethods()
    }

    fun setDataLoaded(isDataLoaded: Boolean) {
        _uiState.update { uiState -> uiState.copy(isDataLoaded = isDataLoaded) }
    }

    /**
     * Picking the diet that is already selected changes nothing.
     */
    fun dietSelected(selectedDiet: ActiveDiet) {
        if(selectedDiet.dietId == uiState.value.selectedDietId) return

        _uiState.update { uiState -> uiState.copy(selectedDietId = selectedDiet.dietId) }
    }

    /**
     * Holds the full screen state. selectedOrderDayId, dietVariantsList, the company flags,
     * currentPage and selectedDietId have no defaults and are filled when the ViewModel is
     * created.
     */
    data class UiState(
        val delegatesList: List<UiDeliveryMethodItem> = emptyList(),
        val isErrorViewVisible: Boolean = false,
        val isProgressBarVisible: Boolean = false,
        val isDaysSpinnerLayoutVisible: Boolean = false,
        val isDeliveryMethodChangeLayoutVisible: Boolean = true,
        val isRadioGroupVisible: Boolean = false,
        val userDeliveryAddressList: List<UiCheckedDeliveryAddress> = emptyList(),
        val pickupPointsList: List<UiPickupPoint> = emptyList(),
        val selectedDayAddressId: Long? = null,
        val selectedDayPickupPointId: Long? = null,
        val selectedOrderDayId: Long,
        val dietVariantsList: List<ActiveDiet>,
        val isOpenDietsSpinnerImageVisible: Boolean,
        val allowIndividualAddressAndDeliveryChange: Boolean,
        val currentPage: Int,
        val deliveryEnabled: Boolean,
        val pickupInPersonEnabled: Boolean,
        val selectedDayDeliveryMethod: DeliveryMethod? = null,
        @StringRes val errorViewMessage: Int? = null,
        val searchQuery: String = "",
        val isDataLoaded: Boolean = false,
        val selectedDietId: Long
    )

    /**
     * One-time events the screen consumes from eventFlow. The two error types carry the failing
     * exception; the navigation types carry the data the next screen needs.
     */
    sealed class ChangeDeliveryMethodEvent {
        data class MakeError(val cause: Throwable) : ChangeDeliveryMethodEvent()
        object MakeNoAvailableDaysError : ChangeDeliveryMethodEvent()
        object RefreshUserPanel : ChangeDeliveryMethodEvent()
        data class ShowError(val cause: Throwable) : ChangeDeliveryMethodEvent()
        data class NavigateToAddNewAddress(val orderPath: PlaceOrderPath) :
            ChangeDeliveryMethodEvent()

        data class NavigateToPickupPointDetails(
            val note: String,
            val openingHours: String
        ) : ChangeDeliveryMethodEvent()
    }
}
