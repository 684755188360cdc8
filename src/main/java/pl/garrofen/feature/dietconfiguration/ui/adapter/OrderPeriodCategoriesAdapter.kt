/*
 * Supplies order-period category rows to a RecyclerView and reuses the diet-variant item layout.
 * updateItems replaces the whole list of OrderPeriodDetails, and each holder is built with the
 * style provider and a callback taking a Long.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.dietconfiguration.ui.delegates.OrderPeriodCategoryViewHolder
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails

class OrderPeriodCategoriesAdapter(
    private val styleProvider: StyleProvider,
    private val onOrderPeriodCategorySelected: (Long) -> Unit,
) : RecyclerView.Adapter<OrderPeriodCategoryViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until updateItems is first called.
     */
    private var itemsList = listOf<OrderPeriodDetails>()

    fun updateItems(list: List<OrderPeriodDetails>) {
        itemsList = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderPeriodCategoryViewHolder {
        val binding = ItemDietVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderPeriodCategoryViewHolder(binding, styleProvider, onOrderPeriodCategorySelected)
    }

    override fun onBindViewHolder(holder: OrderPeriodCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Throws for a position outside the list, which cannot happen while getItemCount and the list
     * are updated together.
     */
    private fun getItem(position: Int): OrderPeriodDetails = itemsList[position]

    override fun getItemCount(): Int = itemsList.size
}
