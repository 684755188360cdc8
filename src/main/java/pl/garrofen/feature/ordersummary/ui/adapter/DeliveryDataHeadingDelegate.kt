/*
 * Shows the delivery section heading in the order summary list for UiDeliveryDataHeading items.
 * The text comes only from the R.string.deliverymethod resource, so every such item looks the same
 * whatever it holds.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.binaryfork.spanny.Spanny
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemHeadingRecyclerviewTextBinding
import pl.garrofen.feature.ordersummary.ui.model.UiDeliveryDataHeading
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem

class DeliveryDataHeadingDelegate : AdapterDelegate<UiOrderSummaryItem> {

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiDeliveryDataHeading
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemHeadingRecyclerviewTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        item: UiOrderSummaryItem,
        holder: RecyclerView.ViewHolder
    ) {
        // This cast only checks the item's type; none of its fields are read below.
        item as UiDeliveryDataHeading
        holder as ViewHolder
        with(holder.binding) {
            // The resource string is wrapped in a Spanny and set on the text view on each bind,
            // replacing whatever a recycled holder showed before.
            textView.text = Spanny(root.context.getString(R.string.deliverymethod))
        }
    }

    inner class ViewHolder(
        val binding: ItemHeadingRecyclerviewTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
