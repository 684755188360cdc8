/*
 * Shows one saved card's text in a list row and sends taps on its delete icon to the callback
 * supplied by the adapter.
 */
package pl.garrofen.feature.stripepaymentmethods.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPaymentCardBinding
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard

class PaymentMethodViewHolder(
    private val binding: ItemPaymentCardBinding,
    private val onDeleteClickListener: (UiStripePaymentCard) -> Unit,
    private val styleProvider: StyleProvider,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiStripePaymentCard) {
        styleProvider.styleDrawableWithMainColor(binding.deleteIcon)
        binding.cardData.text = item.paymentCard
        // The listener is set again on every bind so a recycled row reports the card it now shows.
        binding.deleteIcon.setOnClickListener {
            onDeleteClickListener(item)
        }
    }
}
