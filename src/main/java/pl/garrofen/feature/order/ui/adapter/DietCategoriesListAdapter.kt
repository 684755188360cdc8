/*
 * Shows diet categories in a RecyclerView with a single row layout. updateItems swaps in a whole
 * new list and redraws every row. Each holder is built with the style provider and the click
 * callback, then bound by position. A tap reaches the caller as a Long.
 */
package pl.garrofen.feature.order.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemDietVariantBinding
import pl.garrofen.feature.order.ui.delegates.DietCategoryViewHolder
import pl.garrofen.feature.order.ui.model.UiDietCategory

class DietCategoriesListAdapter(
    private val styleProvider: StyleProvider,
    private val onDietCategoryClicked: (Long) -> Unit
) : RecyclerView.Adapter<DietCategoryViewHolder>() {

    private var itemsList: List<UiDietCategory> = emptyList()

    fun updateItems(list: List<UiDietCategory>) {
        // The adapter keeps the caller's list by reference and redraws everything at once, so
        // changing that list later without calling updateItems again leaves the rows out of step.
        itemsList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DietCategoryViewHolder(
        ItemDietVariantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        styleProvider,
        onDietCategoryClicked
    )

    /**
     * Every row uses the same layout, so one constant type is enough.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount() = itemsList.size

    override fun onBindViewHolder(holder: DietCategoryViewHolder, position: Int) =
        holder.bind(
            getItem(position)
        )

    private fun getItem(position: Int): UiDietCategory = itemsList[position]
}
