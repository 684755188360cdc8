/*
 * Forwards text changes from an autocomplete form input to the fragment's view model; the view
 * model is looked up on each call.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

class TextInputAutocompleteChangeHandler(
    private val fragment: DeliveryAddressDetailsFragment
) : (DeliveryAddressFormItem.TextInputAutocomplete) -> Unit {
    override fun invoke(item: DeliveryAddressFormItem.TextInputAutocomplete) {
        fragment.viewModel.handleTextInputAutocompleteTextChange(item)
    }
}
