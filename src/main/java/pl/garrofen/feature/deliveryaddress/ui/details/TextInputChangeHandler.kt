/*
 * Forwards text changes from a plain form text input to the fragment's view model for handling.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

class TextInputChangeHandler(
    private val fragment: DeliveryAddressDetailsFragment
) : (DeliveryAddressFormItem.TextInput) -> Unit {
    override fun invoke(item: DeliveryAddressFormItem.TextInput) {
        fragment.viewModel.handleTextInputTextChange(item)
    }
}
