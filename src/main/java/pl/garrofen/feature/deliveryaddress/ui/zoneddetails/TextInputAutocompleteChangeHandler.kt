/*
 * Sends each autocomplete text change from the form to the fragment's view model, which is read
 * from the fragment at call time.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

private class TextInputAutocompleteChangeHandler(private val fragment: DeliveryZonedAddressDetailsFragment) : (DeliveryAddressFormItem.TextInputAutocomplete) -> Unit {
    override fun invoke(item: DeliveryAddressFormItem.TextInputAutocomplete) = fragment.viewModel.handleTextInputAutocompleteTextChange(item)
}
