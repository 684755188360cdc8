/*
 * Lists product categories and binds each one to a ProductCategoryViewHolder. The holders share
 * the StyleProvider and report taps as onCategoryClicked(categoryId). Items are held in a plain
 * list that updateItems replaces whole.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemProductCategoryBinding
import pl.garrofen.feature.alacarte.selection.ui.model.UiProductCategory

class ProductCategoryListAdapter(
    private val styleProvider: StyleProvider,
    private val onCategoryClicked: (Long) -> Unit,
) : RecyclerView.Adapter<ProductCategoryViewHolder>() {

    private var itemsList = listOf<UiProductCategory>()

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row rebinds with no
     * diffing or change animations. Callers must pass the full list each time.
     */
    fun updateItems(list: List<UiProductCategory>) {
        itemsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCategoryViewHolder {
        val binding = ItemProductCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ProductCategoryViewHolder(binding, styleProvider, onCategoryClicked)
    }

    override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // UiProductCategory has only one view type.
        return 0
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside itemsList.
     */
    private fun getItem(position: Int) = itemsList[position]
}
