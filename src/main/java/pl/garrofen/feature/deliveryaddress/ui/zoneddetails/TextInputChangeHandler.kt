/*
 * Forwards each plain text-input change to the fragment's view model, looked up from the fragment
 * on every call.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

private class TextInputChangeHandler(private val fragment: DeliveryZonedAddressDetailsFragment) : (DeliveryAddressFormItem.TextInput) -> Unit {
    override fun invoke(item: DeliveryAddressFormItem.TextInput) = fragment.viewModel.handleTextInputTextChange(item)
}
