/*
 * Forwards a selected pickup point id to the view model unchanged.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

private class PickupPointSelectedFunction(
    private val viewModel: ChangeDailyDeliveryAddressViewModel
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        viewModel.pickupPointSelected(id)
    }
}
