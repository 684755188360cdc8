/*
 * Binds one payment method in the order summary list as a radio button. Its label, checked state
 * and visibility all come from the UiPaymentMethod. A click only reports item.itemId to the
 * listener, and the button's checked state on screen reflects the model only once the list is
 * bound again.
 */
package pl.garrofen.feature.ordersummary.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPaymentMethodBinding
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPaymentMethod

class PaymentMethodDelegate(
    private val styleProvider: StyleProvider,
    private val onPaymentMethodChangeListener: pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter.PaymentMethodClickListener,
) : AdapterDelegate<UiOrderSummaryItem> {

    inner class ViewHolder(val binding: ItemPaymentMethodBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun isForViewType(item: UiOrderSummaryItem): Boolean {
        return item is UiPaymentMethod
    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(item: UiOrderSummaryItem, holder: RecyclerView.ViewHolder) {
        // These casts rely on isForViewType having returned true. Any other item type throws
        // ClassCastException.
        item as UiPaymentMethod
        holder as ViewHolder

        holder.binding.run {
            radioButton.visibility = if (item.isVisible) View.VISIBLE else View.GONE

            styleProvider.styleRadioButton(radioButton)
            radioButton.text = item.name
            // The checked state is set on every bind, so a recycled holder shows the model's
            // selection and not a leftover one.
            radioButton.isChecked = item.isChecked
            // The listener is replaced on every bind so it reports the id of the item now bound to
            // this holder, not one bound to it earlier.
            radioButton.setOnClickListener {
                onPaymentMethodChangeListener.onPaymentMethodClicked(item.itemId)
            }
        }
    }
}
