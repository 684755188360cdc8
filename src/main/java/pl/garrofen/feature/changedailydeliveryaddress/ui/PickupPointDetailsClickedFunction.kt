/*
 * Forwards a pickup point details click to the view model's pickupPointDetailsClicked, passing the
 * whole UiPickupPoint.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

private class PickupPointDetailsClickedFunction(
    private val viewModel: ChangeDailyDeliveryAddressViewModel
) : (UiPickupPoint) -> Unit {
    override fun invoke(uiPickupPoint: UiPickupPoint) {
        viewModel.pickupPointDetailsClicked(uiPickupPoint)
    }
}
