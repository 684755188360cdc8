/*
 * Drives the delivery address list screen by turning user actions into one-shot events that the
 * screen collects from eventFlow. Loading the list wraps the provider call in progress-bar events
 * and then sends either the addresses or the error. Item clicks and the add action read the stored
 * place-order path on each call and choose between the plain details screen and the zoned details
 * screen. All events go through one buffered channel, and each is sent from its own coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package pl.garrofen.feature.deliveryaddress.ui.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.common.deliveryaddress.DeliveryAddressProvider
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode.Adding
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode.Editing
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import javax.inject.Inject

class DeliveryAddressListViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val deliveryAddressProvider: DeliveryAddressProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * Events are delivered once rather than held as state, so a new collector only gets events
     * that have not yet been received.
     */
    sealed class DeliveryAddressListEvent {

        data class RenderProgressBar(val isVisible: Boolean) : DeliveryAddressListEvent()
        data class ShowError(val exception: ApiException) : DeliveryAddressListEvent()
        data class RenderDeliveryAddressList(val data: List<UiDeliveryAddress>) : DeliveryAddressListEvent()
        /**
         * A null address means a new address is being added, because openAddDeliveryAddress sends
         * this event with no argument.
         */
        data class NavigateToDeliveryAddressDetails(val deliveryAddress: UiDeliveryAddress? = null) : DeliveryAddressListEvent()
        data class NavigateToDeliveryZonedAddressDetails(val mode: DeliveryZonedAddressDetailsMode) : DeliveryAddressListEvent()
    }

    /**
     * BUFFERED keeps undelivered events in order, so a slow collector still receives each one,
     * such as RenderProgressBar(false) followed by the list or error.
     */
    private val eventChannel = Channel<DeliveryAddressListEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to just one collector, so two active collectors would split
     * the events between them rather than each getting a copy.
     */
    val eventFlow: Flow<DeliveryAddressListEvent> = eventChannel.receiveAsFlow()

    /**
     * Each call launches a separate coroutine, so two quick calls can interleave their progress
     * and result events.
     */
    fun getDeliveryAddressList() {
        viewModelScope.launch {

            eventChannel.send(DeliveryAddressListEvent.RenderProgressBar(true))

            when (val deliveryAddressListResult = deliveryAddressProvider.getDeliveryAddressList()) {
                is DeliveryAddressProvider.DeliveryAddressListResult.Error -> {
                    eventChannel.send(DeliveryAddressListEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressListEvent.ShowError(deliveryAddressListResult.exception))
                }
                is DeliveryAddressProvider.DeliveryAddressListResult.Success -> {
                    eventChannel.send(DeliveryAddressListEvent.RenderProgressBar(false))
                    eventChannel.send(DeliveryAddressListEvent.RenderDeliveryAddressList(deliveryAddressListResult.data))
                }
            }
        }
    }

    fun onDeliveryAddressItemClick(deliveryAddress: UiDeliveryAddress) {
        viewModelScope.launch {
            // The path is read again on every click, so a changed preference applies from the next
            // click. For example, SECOND with a tapped item sends
            // NavigateToDeliveryZonedAddressDetails(Editing(item)). Any other path value sends no
            // event, and the click does nothing.
            when (appPreferences.companyStorage.placeOrderPath) {
                PlaceOrderPath.FIRST -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryAddressDetails(deliveryAddress))
                }
                PlaceOrderPath.SECOND -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryZonedAddressDetails(Editing(deliveryAddress)))
                }
                PlaceOrderPath.THIRD -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryZonedAddressDetails(Editing(deliveryAddress)))
                }
                PlaceOrderPath.FOURTH -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryAddressDetails(deliveryAddress))
                }
                else -> { }
            }
        }
    }

    fun openAddDeliveryAddress() {
        viewModelScope.launch {

            // Uses the same routing as item clicks: FIRST and FOURTH open the plain details screen
            // with no address, and SECOND and THIRD open the zoned screen in Adding mode.
            when (appPreferences.companyStorage.placeOrderPath) {
                PlaceOrderPath.FIRST -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryAddressDetails())
                }

                PlaceOrderPath.SECOND -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryZonedAddressDetails(mode = Adding))
                }

                PlaceOrderPath.THIRD -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryZonedAddressDetails(mode = Adding))
                }

                PlaceOrderPath.FOURTH -> {
                    eventChannel.send(DeliveryAddressListEvent.NavigateToDeliveryAddressDetails())
                }

                else -> { }
            }
        }
    }

    /**
     * Runs on the calling thread without a coroutine and logs the page view before the
     * view-content event for the same ADDRESS_LIST page.
     */
    fun logAddressListEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ADDRESS_LIST)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ADDRESS_LIST)
    }
}
