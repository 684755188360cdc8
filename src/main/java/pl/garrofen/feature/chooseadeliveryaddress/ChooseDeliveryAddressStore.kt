/*
 * Signals that a delivery address or a pickup point was chosen, using two conflated channels that
 * are exposed as flows.
 */
package pl.garrofen.feature.chooseadeliveryaddress

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class ChooseDeliveryAddressStore {
    /**
     * With CONFLATED, send never suspends and only the latest unread event is kept, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _addressEventChannel = Channel<DeliveryAddressSelected>(Channel.CONFLATED)
    val addressEventsFlow = _addressEventChannel.receiveAsFlow()
    private val _pickupPointEventChannel = Channel<PickupPointSelected>(Channel.CONFLATED)
    val pickupPointFlow = _pickupPointEventChannel.receiveAsFlow()
    object DeliveryAddressSelected
    object PickupPointSelected
    suspend fun deliveryAddressSelected() {
        _addressEventChannel.send(DeliveryAddressSelected)
    }
    suspend fun pickupPointSelected() {
        _pickupPointEventChannel.send(PickupPointSelected)
    }
}
