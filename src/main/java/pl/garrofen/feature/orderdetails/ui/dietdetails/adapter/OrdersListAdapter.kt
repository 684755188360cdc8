/*
 * Shows subscription orders as rows that all share one layout and SubscriptionOrderViewHolder.
 * updateItems replaces the whole list, and getItemCount and onBindViewHolder both read that field,
 * so there is no diffing. checkBoxClicked is passed unchanged to every holder.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemPauseCancelSubscriptionBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.delegates.SubscriptionOrderViewHolder
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.UiSubscriptionOrder

class OrdersListAdapter(
    private val styleProvider: StyleProvider,
    private val checkBoxClicked: (Long) -> Unit
) : RecyclerView.Adapter<SubscriptionOrderViewHolder>() {

    private var itemsList = listOf<UiSubscriptionOrder>()

    fun updateItems(list: List<UiSubscriptionOrder>) {
        // The list is stored by reference, not copied, so later changes to it show only after
        // another update; notifyDataSetChanged then rebinds every visible row.
        this.itemsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionOrderViewHolder {
        val binding = ItemPauseCancelSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SubscriptionOrderViewHolder(
            binding,
            styleProvider,
            checkBoxClicked
        )
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: SubscriptionOrderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Throws IndexOutOfBoundsException for a position at or past itemsList.size.
     */
    private fun getItem(position: Int): UiSubscriptionOrder {
        return itemsList[position]
    }
}
