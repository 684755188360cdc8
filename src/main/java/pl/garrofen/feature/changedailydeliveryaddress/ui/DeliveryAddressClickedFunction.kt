/*
 * Adapts a (Long) -> Unit click callback to the view model and passes the delivery address id
 * through unchanged.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

private class DeliveryAddressClickedFunction(
    private val viewModel: ChangeDailyDeliveryAddressViewModel
) : (Long) -> Unit {
    override fun invoke(deliveryAddressId: Long) {
        viewModel.deliveryAddressClicked(deliveryAddressId)
    }
}
