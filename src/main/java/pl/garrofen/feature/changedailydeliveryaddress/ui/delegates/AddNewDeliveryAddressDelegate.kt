/*
 * Supplies the list row that lets the user start adding a new delivery address, in lists of
 * UiDeliveryMethodItem. isForViewType picks out UiAddNewDeliveryAddress items, onCreateViewHolder
 * inflates the row, and onBindViewHolder styles it, shows or hides it and wires its click to the
 * callback given at construction.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAddNewDeliveryAddressBinding
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiAddNewDeliveryAddress
import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiDeliveryMethodItem

class AddNewDeliveryAddressDelegate(
    private val styleProvider: StyleProvider,
    private val addNewDeliveryAddressClicked: () -> Unit
) : AdapterDelegate<UiDeliveryMethodItem>
{
    override fun isForViewType(item: UiDeliveryMethodItem): Boolean {
        return item is UiAddNewDeliveryAddress
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemAddNewDeliveryAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Both casts assume the item passed isForViewType and the holder came from this delegate's
     * onCreateViewHolder; any other pair throws ClassCastException.
     */
    override fun onBindViewHolder(item: UiDeliveryMethodItem, holder: RecyclerView.ViewHolder) = with((
            item as UiAddNewDeliveryAddress)) {
        val binding = (holder as ViewHolder).binding

        styleProvider.styleTextViewWithMainColor(binding.newDeliveryAddressLabel)
        styleProvider.styleDrawableWithMainColor(binding.newDeliveryAddressIcon)

        // Visibility and the listener are set on every bind because recycled holders keep state
        // from earlier items.
        binding.newDeliveryAddressLayout.visibility = if (item.isVisible) View.VISIBLE else View.GONE
        binding.newDeliveryAddressLayout.setOnClickListener {
            addNewDeliveryAddressClicked.invoke()
        }
    }

    inner class ViewHolder(val binding: ItemAddNewDeliveryAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
