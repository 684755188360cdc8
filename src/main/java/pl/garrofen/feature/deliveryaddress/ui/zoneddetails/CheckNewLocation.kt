/*
 * Checks a moved map marker's coordinates with the provider and reports the outcome through the
 * view model's event channel and UI state. Both outcomes hide the progress bar first, then either
 * show a location error or store the new data and its delivery hours.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import com.google.android.gms.maps.model.Marker
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel.DeliveryZonedAddressDetailsEvent
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.MarkerCoordinates

internal suspend fun DeliveryZonedAddressDetailsViewModel.checkNewLocation(markerPosition: Marker?) {
    // A null marker or position returns at once, sending no event at all.
    if (markerPosition?.position?.latitude == null || markerPosition.position?.longitude == null) return
    val request = MarkerCoordinates(
        latitude = markerPosition.position.latitude,
        longitude = markerPosition.position.longitude
    )

    when (val result = deliveryZonedAddressDetailsProvider.checkNewMarkerLocation(request)) {
        is DeliveryZonedAddressDetailsProvider.MarkerLocationResult.Error -> {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
            eventChannel.send(
                DeliveryZonedAddressDetailsEvent.RenderNewMarkerLocationError
            )
        }
        is DeliveryZonedAddressDetailsProvider.MarkerLocationResult.Success -> {
            eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
            _uiState.update { state ->
                state.copy(data = result.data)
            }
            // Runs after the state update, so the stored data already matches these hours.
            updateDeliveryHours(result.data.deliveryHours)
        }
    }
}
