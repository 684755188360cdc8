/*
 * Forwards each combo box change to the view model together with the localized globalselect
 * string.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import com.lokalise.sdk.LokaliseResources

import pl.garrofen.R
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

class ComboBoxChangeHandler(
    private val fragment: DeliveryAddressDetailsFragment
) : (DeliveryAddressFormItem.ComboBox) -> Unit {
    override fun invoke(item: DeliveryAddressFormItem.ComboBox) {
        // requireContext throws if the fragment is not attached when this runs.
        fragment.viewModel.handleComboBoxChange(
            item,
            LokaliseResources(fragment.requireContext()).getString(R.string.globalselect)
        )
    }
}
