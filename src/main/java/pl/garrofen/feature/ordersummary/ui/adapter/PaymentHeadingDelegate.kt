/*
 * Binds the heading row above the payment section of the order summary list, which is a single
 * text view showing a fixed string.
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
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentHeading

class PaymentHeadingDelegate : AdapterDelegate<UiOrderSummaryItem> {
    inner class ViewHolder(val binding: ItemHeadingRecyclerviewTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiPaymentHeading
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemHeadingRecyclerviewTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // These casts assume isForViewType matched. Any other item or holder type throws
        // ClassCastException.
        item as UiPaymentHeading
        holder as ViewHolder

        holder.binding.run {
            // Visibility is set from the model on every bind, so a recycled holder never keeps the
            // visibility of an earlier item.
            textView.visibility = if (item.isVisible) View.VISIBLE else View.GONE
            textView.text = Spanny(root.context.getString(R.string.orderorderPayment))
        }
    }
}
