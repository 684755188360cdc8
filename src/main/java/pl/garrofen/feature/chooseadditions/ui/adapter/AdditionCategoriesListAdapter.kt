/*
 * Feeds a list of addition categories into a RecyclerView, one card per category, all of one view
 * type. updateItems swaps in a whole new list and makes every visible row rebind. Each row comes
 * from an inflated ItemDietVariantBinding wrapped in AdditionCategoryViewHolder, which gets the
 * shared style provider and the click callback taking a category id.
 */
package pl.garrofen.feature.chooseadditions.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.chooseadditions.ui.delegates.AdditionCategoryViewHolder
import pl.garrofen.feature.chooseadditions.ui.model.UiAdditionCategory

class AdditionCategoriesListAdapter(
    private val styleProvider: StyleProvider,
    private val onAdditionCategoryClicked: (categoryId: Long) -> Unit
) : RecyclerView.Adapter<AdditionCategoryViewHolder>() {

    private var itemsList: List<UiAdditionCategory> = emptyList()

    fun updateItems(list: List<UiAdditionCategory>) {
        // The list is stored by reference as given, so changes made to it later show only after
        // another notify call.
        itemsList = list
        //FIXME use some list diff utils instead of this
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdditionCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemDietVariantBinding = ItemDietVariantBinding.inflate(layoutInflater, parent, false)
        return AdditionCategoryViewHolder(
            itemDietVariantBinding,
            styleProvider,
            onAdditionCategoryClicked
        )
    }

    override fun onBindViewHolder(holder: AdditionCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Every row reports type 0, so any recycled holder can be rebound to any position.
     */
    override fun getItemViewType(position: Int): Int = 0

    private fun getItem(position: Int): UiAdditionCategory {
        return itemsList[position]
    }
}
