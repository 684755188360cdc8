/*
 * Lets DiffUtil treat two payment cards as the same row when their paymentMethodId matches, and
 * rebind that row only when equals finds a difference in any field.
 */
package pl.garrofen.feature.stripepaymentmethods.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard

class PaymentMethodsItemDiffCallback : DiffUtil.ItemCallback<UiStripePaymentCard>() {
    override fun areItemsTheSame(oldItem: UiStripePaymentCard, newItem: UiStripePaymentCard) =
        oldItem.paymentMethodId == newItem.paymentMethodId

    override fun areContentsTheSame(oldItem: UiStripePaymentCard, newItem: UiStripePaymentCard) = oldItem == newItem
}
