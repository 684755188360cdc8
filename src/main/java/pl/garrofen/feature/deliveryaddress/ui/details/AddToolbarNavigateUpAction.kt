/*
 * Toolbar up action that hides the keyboard, then navigates up through the fragment.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

class AddToolbarNavigateUpAction(
    private val fragment: DeliveryAddressDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideKeyboardAndNavigateUp()
    }
}
