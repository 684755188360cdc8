/*
 * Fills the delivery-options row of the meal list with the address and a localized delivery-method
 * label, then hands the setup of its buttons to MenuFeature. The visible and enabled flags from
 * the DeliveryOptions item, the style provider and the click callbacks go through unchanged. The
 * holder keeps no state beyond its constructor arguments.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuDeliveryOptionsBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.adapter.MenuMealListItem

class MealListDeliveryOptionsViewHolder(
    private val binding: ItemMenuDeliveryOptionsBinding,
    private val styleProvider: StyleProvider,
    private val onChangeDeliveryDateClicked: () -> Unit,
    private val onChangeDeliveryMethodClicked: () -> Unit,
    private val onPauseMealPlanCLicked: () -> Unit,
    private val onWhatsAppClicked: () -> Unit,
    private val menuFeature: MenuFeature,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(deliveryOptions: MenuMealListItem.DeliveryOptions) {
        binding.addressTextView.text = deliveryOptions.address

        // A null deliveryMethod gives an empty label instead of hiding the view, so a recycled row
        // never keeps old text.
        val label = when(deliveryOptions.deliveryMethod) {
            null -> ""
            DeliveryMethod.DELIVERY -> binding.root.context.getString(R.string.deliverydeliveryMethoddelivery)
            DeliveryMethod.PICKUP -> binding.root.context.getString(R.string.deliverydeliveryMethodpickup)
        }
        binding.addressWithDeliveryLabel.text = label

        // The cancel-delivery setup receives the change-date flags and callback, and the WhatsApp
        // callback as well.
        menuFeature.setupCancelDeliveryButton(
            binding,
            deliveryOptions.changeDateVisible,
            deliveryOptions.changeDateEnabled,
            styleProvider,
            onChangeDeliveryDateClicked,
            onWhatsAppClicked,
        )
        // The change-address setup receives the change-delivery flags and the pause-plan callback.
        menuFeature.setupChangeDeliveryAddressButton(
            binding,
            deliveryOptions.changeDeliveryVisible,
            deliveryOptions.changeDeliveryEnabled,
            styleProvider,
            onChangeDeliveryMethodClicked,
            onPauseMealPlanCLicked
        )
    }
}
