/*
 * Runs a pickup point picker screen. It loads the points once at creation and exposes them through
 * a state flow, with a selected flag and a visible flag on each item. One-off navigation and error
 * events go out through a channel. Selecting a point updates the list locally, then informs the
 * delivery address store, while emissions from that store's address flow clear the selection.
 * Searching changes only visibility, and the next button writes the chosen point into the order
 * store before it asks for navigation.
 */
package pl.garrofen.feature.selectpickuppoint.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.chooseadeliveryaddress.ChooseDeliveryAddressStore
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadiet.ui.model.ChooseADietFragmentArgs
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointProvider.PickupPointsResult
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint
import pl.garrofen.utils.FirebaseEvents

class SelectPickupPointViewModel @Inject constructor(
    private val selectPickupAddressProvider: SelectPickupPointProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val orderStore: OrderStore,
    private val chooseDeliveryAddressStore: ChooseDeliveryAddressStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    /**
     * CONFLATED keeps only the latest unsent event, so with no active collector a pending error is
     * replaced by a later event rather than queued. receiveAsFlow hands each event to a single
     * collector.
     */
    private val eventChannel = Channel<SelectPickupPointEvent>(Channel.CONFLATED)
    val eventsFlow = eventChannel.receiveAsFlow()

    init {
        getPickupPointsList()
        // Choosing a delivery address clears any selected pickup point
        chooseDeliveryAddressStore.addressEventsFlow
            .onEach { unselectAllItems() }
            .launchIn(viewModelScope)
    }

    data class UiState(
        val isProgressBarVisible: Boolean = false,
        val pickupPointsList: List<UiPickupPoint> = listOf(),
    )

    sealed class SelectPickupPointEvent {
        object NavigateToChooseADietFragment : SelectPickupPointEvent()
        data class ShowError(val exception: ApiException) : SelectPickupPointEvent()
        data class NavigateToPickupPointDetails(
            val note: String,
            val openingHours: String,
        ) : SelectPickupPointEvent()
    }

    private fun getPickupPointsList() {
        viewModelScope.launch {
            // The progress flag is raised before the provider call and lowered after the when
            // block, so it is lowered after both the error branch and the success branch.
            _uiState.update { it.copy(isProgressBarVisible = true) }
            val result = selectPickupAddressProvider.getPickupPoints()
            when (result) {
                is PickupPointsResult.Error -> {
                    // On error the list keeps its previous value, which on the first load is the
                    // empty default.
                    eventChannel.send(SelectPickupPointEvent.ShowError(result.exception))
                }

                is PickupPointsResult.Success -> {
                    // Success replaces the whole list, so the selection and visibility flags start
                    // from whatever the provider's items carry.
                    _uiState.update {
                        it.copy(
                            pickupPointsList = result.uiPickupPointsList,
                        )
                    }
                }
            }
            _uiState.update {
                it.copy(isProgressBarVisible = false)
            }
        }
    }

    fun pickupPointSelected(pickupPointId: Long) {
        _uiState.update { uiState ->
            uiState.copy(
                pickupPointsList = uiState.pickupPointsList.map {
                    // One pass marks the item with the matching id and clears all others. With ids
                    // 1, 2 and 3 and a call with 2, only item 2 ends up selected. An unknown id
                    // leaves nothing selected.
                    it.copy(isSelected = it.pickupPointId == pickupPointId)
                },
            )
        }
        // The store call runs in viewModelScope after the local state is already updated, so the
        // screen reflects the tap without waiting for the store.
        viewModelScope.launch {
            chooseDeliveryAddressStore.pickupPointSelected()
        }
    }

    fun pickupPointDetailsClicked(pickupPoint: UiPickupPoint) {
        viewModelScope.launch {
            eventChannel.send(
                SelectPickupPointEvent.NavigateToPickupPointDetails(
                    note = pickupPoint.note,
                    openingHours = pickupPoint.openingHours,
                ),
            )
        }
    }

    fun searchQueryChanged(searchQuery: String) {
        // The filtered list passes through unselectItemIfNotVisible before a single update, so a
        // hidden item never remains selected.
        val uiState = filterUiItems(searchQuery).let(::unselectItemIfNotVisible)
        _uiState.update { it.copy(pickupPointsList = uiState) }
    }

    private fun filterUiItems(searchQuery: String): List<UiPickupPoint> {
        val uiItems = uiState.value.pickupPointsList

        // An empty or whitespace-only query makes every item visible again.
        return if (searchQuery.isBlank()) {
            uiItems.map { it.copy(isVisible = true) }
        } else {
            // Matching is a case-insensitive substring test on name, city or address. For example,
            // the query "krak" matches the city "Kraków".
            val query = searchQuery.lowercase()
            uiItems.map {
                val isVisible = it.name.lowercase().contains(query)
                    || it.city.lowercase().contains(query)
                    || it.address.lowercase().contains(query)

                it.copy(isVisible = isVisible)
            }
        }
    }

    private fun unselectItemIfNotVisible(items: List<UiPickupPoint>): List<UiPickupPoint> {
        return items.map {
            when {
                // `and` is the non-short-circuit Boolean operator, so both flags are always
                // evaluated. It gives the same result as && here.
                it.isSelected and !it.isVisible -> it.copy(isSelected = false)
                else -> it
            }
        }
    }

    fun nextButtonClicked() {
        viewModelScope.launch {
            logOrderAddressSelectedEvent(FirebaseEvents.ORDER_ADDRESS_SELECTED.value)
            // find returns the first selected item, or null when nothing is selected. The other
            // arguments fix a new order with pickup delivery.
            orderStore.updateChooseADietFragmentArgs(
                ChooseADietFragmentArgs(
                    null,
                    false,
                    OrderPath.NEW_ORDER,
                    null,
                    listOf(),
                    DeliveryMethod.PICKUP,
                    uiState.value.pickupPointsList.find { it.isSelected },
                ),
            )
            // The navigation event is sent only after updateChooseADietFragmentArgs returns.
            eventChannel.send(SelectPickupPointEvent.NavigateToChooseADietFragment)
        }
    }

    private fun logOrderAddressSelectedEvent(event: String) {
        firebaseAnalytics.logEvent(event, bundleOf())
    }

    /**
     * Runs on each address flow emission. It clears selection but keeps the visibility flags, so
     * an active search filter stays applied.
     */
    private fun unselectAllItems() {
        _uiState.update { uiState ->
            uiState.copy(
                pickupPointsList = uiState.pickupPointsList.map { it.copy(isSelected = false) },
            )
        }
    }
}
