/*
 * Relays each collected list of form validations to the view model's event channel as a
 * RenderValidations event.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import kotlinx.coroutines.flow.FlowCollector

import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.utils.validator.FormValidation

class RenderValidationsCollector(
    private val viewModel: DeliveryAddressDetailsViewModel
) : FlowCollector<List<FormValidation<DeliveryAddressInputs>>> {
    override suspend fun emit(value: List<FormValidation<DeliveryAddressInputs>>) {
        // Each emission waits on send, so a full channel slows the upstream flow.
        viewModel.eventChannel.send(
            DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.RenderValidations(value)
        )
    }
}
