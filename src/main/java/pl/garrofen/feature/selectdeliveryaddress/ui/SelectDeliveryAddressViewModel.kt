/*
 * Holds the delivery-address step of a new order: it loads the address list, tracks which address
 * is checked, and turns the checked one into order arguments when the user moves on. A fetch
 * starts whenever refreshLiveData gets a value, and deliveryAddressFetchState switches to the
 * provider's LiveData for it. Fetched lists are merged into uiState through
 * submitDeliveryAddressList, which keeps an earlier selection. Each pickup-point emission from the
 * shared store clears all address checks, and an address click clears the pickup flag again.
 * Navigation requests leave through a conflated channel read as eventsFlow.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressProvider
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiAddNewDeliveryAddressButton
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.chooseadiet.ui.model.ChooseADietFragmentArgs
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.formatCurrency

class SelectDeliveryAddressViewModel @Inject constructor(
    private val orderStore: OrderStore,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val chooseADeliveryAddressProvider: ChooseADeliveryAddressProvider,
    private val appPreferences: AppPreferences,
    private val chooseDeliveryAddressStore: ChooseDeliveryAddressStore
) : ViewModel() {

    /**
     * All screen state lives in one immutable UiState, and each change goes through update with
     * copy, so fields the caller does not touch keep their values.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the latest event that has not been received, so send never suspends; if
     * two events are sent before collection, the first is dropped.
     */
    private val eventChannel = Channel<SelectDeliveryAddressEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<SelectDeliveryAddressEvent> = eventChannel.receiveAsFlow()

    /**
     * Starting with Unit means the first fetch runs as soon as deliveryAddressFetchState has an
     * active observer, with no explicit refresh call.
     */
    private val refreshLiveData: MutableLiveData<Unit> = MutableLiveData(Unit)

    /**
     * Each new refresh value replaces the provider LiveData being followed, so results from an
     * earlier request stop reaching observers.
     */
    val deliveryAddressFetchState: LiveData<FetchState<List<UiChooseADeliveryAddressItem>>> =
        refreshLiveData.switchMap {
            chooseADeliveryAddressProvider.getDeliveryAddresses()
        }

    init {
        // Any emission clears the checks, whatever its value, and collection lasts as long as
        // viewModelScope.
        chooseDeliveryAddressStore.pickupPointFlow.onEach {
            unselectAllItems()
        }.launchIn(viewModelScope)
    }

    fun refreshDeliveryAddresses() {
        // The flag is true by default and after addNewAddressClicked, and setShouldRefresh can
        // turn it off. postValue works from any thread, and several posts before the main thread
        // runs collapse into one fetch.
        if (uiState.value.shouldRefreshData) {
            refreshLiveData.postValue(Unit)
        }
    }

    fun createNoAddressListUi() {
        // Replaces the whole list with a single add button of id 0L, so any checked address is
        // dropped and getSelectedDeliveryAddress then returns null.
        _uiState.update { it.copy(uiItems = listOf(UiAddNewDeliveryAddressButton(0L))) }
    }

    /**
     * Copies the first checked address plus the company's address-form visibility flags into
     * SelectedDeliveryAddressData. The arguments are positional, so their order must match that
     * constructor.
     */
    private fun getSelectedDeliveryAddress(): SelectedDeliveryAddressData? {
        val currentItems = uiState.value.uiItems.filterIsInstance<UiDeliveryAddress>()

        // Read fresh on every call, so the flags reflect the current company settings.
        val companyStorage = appPreferences.companyStorage
        return if (currentItems.isEmpty()) {
            null
        } else {
            // Returns null when addresses exist but none is checked, for example after a pickup
            // point cleared every check, so the next step is skipped as well.
            val selectedItem = currentItems.firstOrNull { it.isChecked } ?: return null
            SelectedDeliveryAddressData(
                selectedItem.apartmentNumber,
                selectedItem.buildingNumber,
                selectedItem.city,
                selectedItem.country,
                selectedItem.defaultAddress,
                selectedItem.deliveryHours,
                selectedItem.floor,
                selectedItem.gateCode,
                selectedItem.note,
                selectedItem.placeOfDelivery,
                selectedItem.postcode,
                selectedItem.staircase,
                selectedItem.staircaseCode,
                selectedItem.street,
                selectedItem.userAddressId,
                selectedItem.deliveryCost,
                selectedItem.orderForFridayAllowed,
                selectedItem.orderForSaturdayAllowed,
                selectedItem.orderForSundayAllowed,
                selectedItem.deliveryDay,
                selectedItem.deliveryAreaId,
                selectedItem.deliveryAreaPlaceId,
                selectedItem.deliveryHourId,
                selectedItem.itemId,
                selectedItem.formattedAddress,
                companyStorage.showStaircaseOnAddressForm,
                companyStorage.showFloorOnAddressForm,
                companyStorage.showStaircaseCodeOnAddressForm,
                companyStorage.showGateCodeOnAddressForm,
                companyStorage.showNoteOnAddressForm,
                companyStorage.showPlaceOfDeliveryOnAddressForm,
                companyStorage.showDeliveryHoursOnAddressForm
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Lets the provider release what it holds once this ViewModel is destroyed.
        chooseADeliveryAddressProvider.dispose()
    }

    fun nextButtonClicked() {
        viewModelScope.launch {
            // A null result means there is no checked address item, so no event is logged and no
            // navigation happens.
            getSelectedDeliveryAddress()?.let {
                logOrderAddressSelectedEvent(FirebaseEvents.ORDER_ADDRESS_SELECTED.value)
                // The arguments are written to orderStore before the navigation event is sent, so
                // they are in place when the event is delivered.
                orderStore.updateChooseADietFragmentArgs(
                    ChooseADietFragmentArgs(
                        null,
                        false,
                        OrderPath.NEW_ORDER,
                        it,
                        emptyList(),
                        DeliveryMethod.DELIVERY,
                        null
                    )
                )
                eventChannel.send(SelectDeliveryAddressEvent.NavigateToChooseADietFragment)
            }
        }
    }

    private fun logOrderAddressSelectedEvent(key: String) {
        // Only the event name is logged, with no parameters.
        firebaseAnalytics.logEvent(key, bundleOf())
    }

    fun deliveryAddressItemClicked(itemId: Long) {
        // Single selection: only the address whose userAddressId equals itemId stays checked. With
        // ids 5 and 7, clicking 7 gives 5 unchecked and 7 checked, and an unknown id leaves every
        // address unchecked. Other item types pass through unchanged.
        val newItems = uiState.value.uiItems.map { listItem ->
            if (listItem is UiDeliveryAddress) {
                listItem.copy(isChecked = listItem.userAddressId == itemId)
            } else {
                listItem
            }
        }
        // Clearing the pickup flag lets later submitted lists keep this address selection instead
        // of wiping it.
        _uiState.update { it.copy(uiItems = newItems, isAnyPickupPointSelected = false) }
        viewModelScope.launch {
            chooseDeliveryAddressStore.deliveryAddressSelected()
        }
    }

    fun addNewAddressClicked() {
        // Set before navigating away, so the next refreshDeliveryAddresses call fetches the list
        // again, including the added address.
        _uiState.update { it.copy(shouldRefreshData = true) }
        viewModelScope.launch {
            // SECOND and THIRD open the zoned details screen in Adding mode, FIRST and FOURTH open
            // the plain details screen, and any other path sends no event.
            when (appPreferences.companyStorage.placeOrderPath) {
                PlaceOrderPath.SECOND, PlaceOrderPath.THIRD -> {
                    eventChannel.send(
                        SelectDeliveryAddressEvent.NavigateToDeliveryZonedAddressDetailsFragment(DeliveryZonedAddressDetailsMode.Adding)
                    )
                }

                PlaceOrderPath.FIRST, PlaceOrderPath.FOURTH -> {
                    eventChannel.send(SelectDeliveryAddressEvent.NavigateToDeliveryAddressDetailsFragment)
                }

                else -> Unit
            }
        }
    }

    fun formatPriceWithCurrency(price: Number): String {
        return price.formatCurrency(appPreferences)
    }

    fun submitDeliveryAddressList(result: List<UiChooseADeliveryAddressItem>) {
        var newList = result

        // The checked id is read from the current list before it is replaced, so the selection can
        // be carried over.
        val selectedAddressItemId = uiState.value.uiItems.filterIsInstance<UiDeliveryAddress>()
            .firstOrNull { it.isChecked }?.userAddressId

        // If address 7 was checked and the new list holds 5 and 7, only 7 ends up checked; if 7 is
        // missing, none is checked. Otherwise, with a pickup point chosen, every address is
        // unchecked. With neither, the list is used as given, including its own check marks.
        if (selectedAddressItemId != null) {
            newList = result.map {
                if (it is UiDeliveryAddress) {
                    it.copy(isChecked = it.userAddressId == selectedAddressItemId)
                } else {
                    it
                }
            }
        } else if (uiState.value.isAnyPickupPointSelected) {
            newList = result.map {
                if (it is UiDeliveryAddress) {
                    it.copy(isChecked = false)
                } else {
                    it
                }
            }
        }
        _uiState.update { it.copy(uiItems = newList) }
    }

    private fun unselectAllItems() {
        // Setting the flag also makes later submitted lists arrive unchecked until an address is
        // clicked.
        _uiState.update {
            it.copy(
                uiItems = it.uiItems.map { item ->
                    if (item is UiDeliveryAddress) {
                        item.copy(isChecked = false)
                    } else {
                        item
                    }
                },
                isAnyPickupPointSelected = true
            )
        }
    }

    fun setShouldRefresh(shouldRefresh: Boolean) {
        _uiState.update { it.copy(shouldRefreshData = shouldRefresh) }
    }

    fun setProgressBarVisibility(isVisible: Boolean) {
        _uiState.update {
            it.copy(isProgressBarVisible = isVisible)
        }
    }

    /**
     * The screen receives these through eventsFlow; only the zoned details event carries data, its
     * mode.
     */
    sealed class SelectDeliveryAddressEvent {
        object NavigateToChooseADietFragment : SelectDeliveryAddressEvent()
        object NavigateToDeliveryAddressDetailsFragment : SelectDeliveryAddressEvent()
        data class NavigateToDeliveryZonedAddressDetailsFragment(val mode: DeliveryZonedAddressDetailsMode) :
            SelectDeliveryAddressEvent()
    }

    /**
     * The defaults are an empty list, no pickup point, a hidden progress bar and shouldRefreshData
     * true, so the first refreshDeliveryAddresses call fetches.
     */
    data class UiState(
        val uiItems: List<UiChooseADeliveryAddressItem> = listOf(),
        val isAnyPickupPointSelected: Boolean = false,
        val shouldRefreshData: Boolean = true,
        val isProgressBarVisible: Boolean = false
    )
}
