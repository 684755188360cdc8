/*
 * Shows cart diets in a RecyclerView, one row per UiCartPreviewDiet. The adapter keeps the current
 * list and builds each CartPreviewDietViewHolder with the style provider and currency formatter it
 * was given, so every row shares them. updateItems swaps in a new list and redraws the rows, and
 * binding reads items by position from the list set last.
 */
package pl.garrofen.feature.cartpreview.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemCartPreviewBinding
import pl.garrofen.feature.cartpreview.ui.delegates.CartPreviewDietViewHolder
import pl.garrofen.feature.cartpreview.ui.model.UiCartPreviewDiet

class CartPreviewDietListAdapter(
    private val styleProvider: StyleProvider,
    private val formatCurrency: (BigDecimal) -> String
) : RecyclerView.Adapter<CartPreviewDietViewHolder>() {

    /**
     * Starts empty, so no rows show until updateItems is called.
     */
    private var itemsList: List<UiCartPreviewDiet> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartPreviewDietViewHolder {
        val binding = ItemCartPreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CartPreviewDietViewHolder(binding, styleProvider, formatCurrency)
    }

    override fun onBindViewHolder(holder: CartPreviewDietViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return itemsList.count()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    private fun getItem(position: Int): UiCartPreviewDiet {
        return itemsList[position]
    }

    /**
     * Every row is redrawn, since no per-item change is worked out.
     */
    fun updateItems(list: List<UiCartPreviewDiet>) {
        itemsList = list
        notifyDataSetChanged()
    }
}
