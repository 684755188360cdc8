/*
 * Passes a finished form input and its entered value straight to the view model's onInputFinished.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs

private class FormInputFinishedHandler(private val viewModel: DeliveryZonedAddressDetailsViewModel) : (DeliveryAddressInputs, String) -> Unit {
    override fun invoke(input: DeliveryAddressInputs, value: String) = viewModel.onInputFinished(input, value)
}
