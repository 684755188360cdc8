/*
 * Renders the "new order" row, which carries no item data. Each bind tints the label and icon
 * through `StyleProvider` and sets a click handler that calls `onNewOrderClicked()` with no
 * arguments.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemNewOrderBinding
import pl.garrofen.feature.order.ui.model.UiNewOrder
import pl.garrofen.feature.order.ui.model.UiOrderItem

class NewOrderDelegate(private val styleProvider: StyleProvider, private val onNewOrderClickListener: OrderAdapter.OnNewOrderClickListener) :
    AdapterDelegate<UiOrderItem> {

    override fun isForViewType(item: UiOrderItem): Boolean {
        return item is UiNewOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemNewOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderItem, holder: RecyclerView.ViewHolder) {
        val uiNewOrder = item as UiNewOrder
        val binding = (holder as ViewHolder).binding
        with(binding) {
            // Styling runs on every bind, not once in `onCreateViewHolder`, so a recycled view is
            // tinted again each time it is reused.
            styleProvider.styleTextViewWithMainColor(binding.name)
            styleProvider.styleDrawableWithMainColor(binding.newIcon)
            // The whole row is the click target, and the callback gets no id because this row
            // stands for no existing order.
            root.setOnClickListener {
                onNewOrderClickListener.onNewOrderClicked()
            }
        }
    }

    inner class ViewHolder(val binding: ItemNewOrderBinding) : RecyclerView.ViewHolder(binding.root)

}
