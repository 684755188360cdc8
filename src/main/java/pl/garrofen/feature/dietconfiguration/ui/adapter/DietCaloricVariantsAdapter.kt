/*
 * Supplies caloric-variant rows to a RecyclerView: updateItems swaps in the whole list,
 * onCreateViewHolder inflates the diet-variant item layout and wraps it with the style provider
 * and the Long-keyed click callback, and onBindViewHolder hands the item at each position to its
 * holder.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiValueOfCaloric
import pl.garrofen.feature.dietconfiguration.ui.delegates.DietCaloricVariantViewHolder

class DietCaloricVariantsAdapter(
    private val styleProvider: StyleProvider,
    private val onCaloricVariantClicked: (Long) -> Unit,
) : RecyclerView.Adapter<DietCaloricVariantViewHolder>() {

    private var itemsList = listOf<UiValueOfCaloric>()

    fun updateItems(list: List<UiValueOfCaloric>) {
        itemsList = list
        // Refreshes all rows at once because no per-item diff is computed; without it, a list
        // shrunk from 3 items to 1 could still be bound at position 2 and throw.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietCaloricVariantViewHolder {
        val binding = ItemDietVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DietCaloricVariantViewHolder(binding, styleProvider, onCaloricVariantClicked)
    }

    override fun onBindViewHolder(holder: DietCaloricVariantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private fun getItem(position: Int): UiValueOfCaloric = itemsList[position]

    override fun getItemCount(): Int = itemsList.size
}
