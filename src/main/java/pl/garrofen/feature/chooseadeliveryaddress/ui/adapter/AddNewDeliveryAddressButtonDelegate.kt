/*
 * Supplies the single add-new-address row for the delivery-address list. It claims only
 * UiAddNewDeliveryAddressButton items and inflates a text-and-icon row for them. On each bind it
 * paints both views with the main colour, sets the fixed label and forwards any tap on the row to
 * the callback passed to the constructor.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemTextButtonSomethingNewInfoBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiAddNewDeliveryAddressButton
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem

class AddNewDeliveryAddressButtonDelegate(
    private val styleProvider: StyleProvider,
    private val onAddNewAddressEventClicked: () -> Unit
) : AdapterDelegate<UiChooseADeliveryAddressItem> {

    override fun isForViewType(item: UiChooseADeliveryAddressItem): Boolean =
        item is UiAddNewDeliveryAddressButton

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row itself, but the parent is
        // still passed so the layout's params resolve against it.
        val binding = ItemTextButtonSomethingNewInfoBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiChooseADeliveryAddressItem, holder: RecyclerView.ViewHolder) {
        // Both casts throw ClassCastException if called with an item or holder this delegate did
        // not claim or create.
        item as UiAddNewDeliveryAddressButton
        holder as ViewHolder
        // Styling and the click listener are applied on every bind, not at creation, so a recycled
        // row gets them again.
        styleProvider.styleTextViewWithMainColor(holder.binding.textView)
        styleProvider.styleDrawableWithMainColor(holder.binding.imageView)
        holder.binding.textView.text = holder.binding.root.context.getString(R.string.addressnewAddress)
        holder.binding.root.setOnClickListener {
            onAddNewAddressEventClicked()
        }
    }

    inner class ViewHolder(val binding: ItemTextButtonSomethingNewInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
