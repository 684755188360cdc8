/*
 * Renders the deposits heading row of the order summary list. The adapter picks this delegate
 * through isForViewType for UiOrderDepositsHeading items. onCreateViewHolder then inflates the
 * heading layout into a ViewHolder, which onBindViewHolder fills. Both casts in binding depend on
 * the other two methods having produced the item and the holder.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.binaryfork.spanny.Spanny

import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemHeadingRecyclerviewTextBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderDepositsHeading
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class OrderDepositsHeadingDelegate :
    AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(
        item: UiOrderSummaryItem
    ): Boolean {
        return item is UiOrderDepositsHeading
    }

    inner class ViewHolder(val binding: ItemHeadingRecyclerviewTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup
    ): ViewHolder {

        /**
         * attachToRoot is false because RecyclerView attaches the row itself, while parent still
         * supplies the layout params.
         */
        val binding = ItemHeadingRecyclerviewTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // The cast holds only because isForViewType accepted this item; any other type would throw
        // ClassCastException.
        val data = item as UiOrderDepositsHeading
        val binding = (holder as ViewHolder).binding
        // Visibility is set on every bind because recycled holders keep the previous item's state.
        // GONE also removes the row's space.
        binding.textView.visibility = if (data.isVisible) View.VISIBLE else View.GONE
        binding.textView.text = Spanny(binding.root.context.getString(R.string.orderdeposit))

    }

}
