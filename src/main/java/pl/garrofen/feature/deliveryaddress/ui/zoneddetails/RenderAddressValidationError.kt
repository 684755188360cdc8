/*
 * Shows an address validation failure by hiding the progress bar, then sending the error's
 * exception to the view.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel.DeliveryZonedAddressDetailsEvent

internal suspend fun DeliveryZonedAddressDetailsViewModel.renderAddressValidationError(
    result: DeliveryZonedAddressDetailsProvider.AddressValidationResult
) {
    eventChannel.send(DeliveryZonedAddressDetailsEvent.RenderProgressBar(false))
    // Callers must pass an Error result; any other subtype makes this cast throw.
    eventChannel.send(
        DeliveryZonedAddressDetailsEvent.RenderValidationError(
            error = (result as DeliveryZonedAddressDetailsProvider.AddressValidationResult.Error).exception
        )
    )
}
