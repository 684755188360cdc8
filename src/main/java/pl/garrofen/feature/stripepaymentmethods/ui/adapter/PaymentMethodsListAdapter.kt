/*
 * Backs the saved-card list with a ListAdapter, whose diff callback works out row changes when a
 * new list is submitted. Every row holder gets the same style provider and the same delete
 * callback.
 */
package pl.garrofen.feature.stripepaymentmethods.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPaymentCardBinding
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard

class PaymentMethodsListAdapter(
    private val styleProvider: StyleProvider,
    private val onDeleteClick: (UiStripePaymentCard) -> Unit
) : ListAdapter<UiStripePaymentCard, PaymentMethodViewHolder>(PaymentMethodsItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onDeleteClick,
            styleProvider
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
