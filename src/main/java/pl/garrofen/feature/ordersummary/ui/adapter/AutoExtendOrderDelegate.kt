/*
 * Shows the auto-extend checkbox row in the order summary list and reports taps through
 * autoReorderCheckChanged. isForViewType picks UiAutoExtendOrder items for this delegate,
 * onCreateViewHolder inflates the row, and onBindViewHolder copies the item's isSelected into the
 * checkbox and wires the tap handler.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAutoExtendOrderBinding
import pl.garrofen.feature.ordersummary.ui.model.UiAutoExtendOrder
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class AutoExtendOrderDelegate(
    private val styleProvider: StyleProvider,
    private val autoReorderCheckChanged: (Boolean) -> Unit,
) : AdapterDelegate<UiOrderSummaryItem> {
    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiAutoExtendOrder
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemAutoExtendOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        return ViewHolder(
            binding,
        )
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // The cast relies on isForViewType having sent only UiAutoExtendOrder items here; any
        // other item would throw ClassCastException.
        val autoExtend = item as UiAutoExtendOrder
        val viewBinding = (holder as ViewHolder).binding
        viewBinding.autoReorderCheckBox.isChecked = autoExtend.isSelected
        styleProvider.styleCheckBoxByEnabled(viewBinding.autoReorderCheckBox)

        // The new state is the inverse of the isSelected value captured at bind time, not of the
        // checkbox's current state. With isSelected false, a tap checks the box and passes true to
        // the callback. The item itself is not changed here, so a rebind is what updates the
        // captured value.
        viewBinding.autoReorderCheckBox.setOnClickListener {
            viewBinding.autoReorderCheckBox.isChecked = !autoExtend.isSelected
            autoReorderCheckChanged(viewBinding.autoReorderCheckBox.isChecked)
        }
    }

    inner class ViewHolder(val binding: ItemAutoExtendOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
