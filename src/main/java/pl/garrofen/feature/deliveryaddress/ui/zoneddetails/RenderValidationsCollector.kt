/*
 * Forwards each emitted list of form validation results to the view model's event channel as a
 * render event.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import kotlinx.coroutines.flow.FlowCollector
import pl.garrofen.feature.deliveryaddress.ui.details.validator.DeliveryAddressInputs
import pl.garrofen.utils.validator.FormValidation

class RenderValidationsCollector(
    private val viewModel: DeliveryZonedAddressDetailsViewModel
) : FlowCollector<List<FormValidation<DeliveryAddressInputs>>> {
    /**
     * Sends the whole list unchanged, empty lists included; a suspending send holds the upstream
     * flow until the event is accepted.
     */
    override suspend fun emit(value: List<FormValidation<DeliveryAddressInputs>>) {
        viewModel.eventChannel.send(
            DeliveryZonedAddressDetailsViewModel.DeliveryZonedAddressDetailsEvent.RenderValidations(
                validations = value
            )
        )
    }
}
