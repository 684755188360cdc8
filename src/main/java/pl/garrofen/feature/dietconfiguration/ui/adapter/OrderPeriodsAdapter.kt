/*
 * Supplies calendar order-period rows to a RecyclerView through the diet-variant item layout. The
 * list given to updateItems is shown in full, and each holder is built with the style provider and
 * a callback taking a Long.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.dietconfiguration.ui.delegates.OrderPeriodViewHolder
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod

class OrderPeriodsAdapter(
    private val styleProvider: StyleProvider,
    private val onOrderPeriodSelected: (Long) -> Unit,
) : RecyclerView.Adapter<OrderPeriodViewHolder>() {

    private var itemsList = listOf<UiCalendarOrderPeriod>()

    fun updateItems(list: List<UiCalendarOrderPeriod>) {
        itemsList = list
        // Needed after swapping the list, because RecyclerView does not watch itemsList and would
        // otherwise keep the old row count.
        notifyDataSetChanged()
    }

    /**
     * Type 0 for all rows makes holders interchangeable across positions.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPeriodViewHolder {
        val binding = ItemDietVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderPeriodViewHolder(binding, styleProvider, onOrderPeriodSelected)
    }

    override fun onBindViewHolder(holder: OrderPeriodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): UiCalendarOrderPeriod = itemsList[position]

    override fun getItemCount(): Int = itemsList.size
}
