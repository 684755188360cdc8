/*
 * Shows a title row above the discount tiles in the order list. It accepts only
 * `UiDiscountsHeader` items, inflates the header layout, and copies the item's title into its text
 * view on each bind.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemDiscountsHeaderBinding
import pl.garrofen.feature.order.ui.model.UiDiscountsHeader
import pl.garrofen.feature.order.ui.model.UiOrderItem

class DiscountsHeaderDelegate : AdapterDelegate<UiOrderItem> {

    override fun isForViewType(item: UiOrderItem): Boolean {
        return item is UiDiscountsHeader
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemDiscountsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The cast succeeds only for items that passed `isForViewType`; any other item throws
     * `ClassCastException`.
     */
    override fun onBindViewHolder(item: UiOrderItem, holder: RecyclerView.ViewHolder) {
        val uiDiscountsHeader = item as UiDiscountsHeader
        val binding = (holder as ViewHolder).binding
        binding.currentDiscounts.text = uiDiscountsHeader.title
    }

    inner class ViewHolder(val binding: ItemDiscountsHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
