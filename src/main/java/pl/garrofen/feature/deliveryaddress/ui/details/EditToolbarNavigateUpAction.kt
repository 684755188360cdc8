/*
 * Same behavior as AddToolbarNavigateUpAction: hides the keyboard, then navigates up.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

class EditToolbarNavigateUpAction(
    private val fragment: DeliveryAddressDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.hideKeyboardAndNavigateUp()
    }
}
