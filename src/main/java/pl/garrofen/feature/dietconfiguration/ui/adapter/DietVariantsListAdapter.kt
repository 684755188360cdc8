/*
 * Supplies diet-variant rows to a RecyclerView in the same way as the caloric-variant list:
 * updateItems replaces the full list, all rows share one item layout, and each holder is built
 * with the style provider and a callback taking a Long.
 */
package pl.garrofen.feature.dietconfiguration.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.dietconfiguration.ui.delegates.DietVariantViewHolder

class DietVariantsListAdapter(
    private val styleProvider: StyleProvider,
    private val onDietVariantClicked: (Long) -> Unit,
) : RecyclerView.Adapter<DietVariantViewHolder>() {

    private var itemsList = listOf<UiDietVariant>()

    fun updateItems(list: List<UiDietVariant>) {
        itemsList = list
        notifyDataSetChanged()
    }

    /**
     * Every row reports type 0, so any recycled holder may be rebound to any position.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DietVariantViewHolder {
        val binding = ItemDietVariantBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DietVariantViewHolder(binding, styleProvider, onDietVariantClicked)
    }

    override fun onBindViewHolder(holder: DietVariantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Indexes directly, so positions must stay below the current list size, which the
     * notifyDataSetChanged call in updateItems keeps in step.
     */
    private fun getItem(position: Int): UiDietVariant = itemsList[position]

    override fun getItemCount(): Int = itemsList.size
}
