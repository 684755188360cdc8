/*
 * Relays a combo-box change to the fragment's view model along with a localized string.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import com.lokalise.sdk.LokaliseResources
import pl.garrofen.R
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

private class ComboBoxChangeHandler(private val fragment: DeliveryZonedAddressDetailsFragment) : (DeliveryAddressFormItem.ComboBox) -> Unit {
    /**
     * The string is resolved on every call, and requireContext throws if the fragment is detached.
     */
    override fun invoke(item: DeliveryAddressFormItem.ComboBox) = fragment.viewModel.handleComboBoxChange(
        item,
        LokaliseResources(fragment.requireContext()).getString(R.string.globalselect),
    )
}
