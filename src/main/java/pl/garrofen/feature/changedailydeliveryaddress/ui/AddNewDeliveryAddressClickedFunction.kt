/*
 * Forwards an add-new-address click to the view model as a no-argument callback.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

private class AddNewDeliveryAddressClickedFunction(
    private val viewModel: ChangeDailyDeliveryAddressViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.addNewDeliveryAddressClicked()
    }
}
