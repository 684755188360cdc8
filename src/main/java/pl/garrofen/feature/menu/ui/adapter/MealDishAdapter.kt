/*
 * Shows UiMealDish items as either list rows or grid cells, chosen by one mode that applies to the
 * whole adapter. getItemViewType turns that mode into a view type, and onCreateViewHolder inflates
 * the matching binding and builds the holder with the shared callbacks. onBindViewHolder then
 * hands the item at each position to that holder. Changes between submitted lists are worked out
 * by MealDishListDiffCallback.
 */
package pl.garrofen.feature.menu.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuMealGridItemBinding
import pl.garrofen.databinding.ItemMenuMealListItemBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.delegates.MenuMealGridViewHolder
import pl.garrofen.feature.menu.ui.delegates.MenuMealListViewHolder
import pl.garrofen.feature.menu.ui.model.UiMealDish

class MealDishAdapter(
    private val styleProvider: StyleProvider,
    private val onDishSelected: (UiMealDish) -> Unit,
    private val onRateClicked: (UiMealDish) -> Unit,
    private val menuMealFeature: MenuMealFeature,
    private val showMealDetailsListener: (UiMealDish) -> Unit,
) : ListAdapter<UiMealDish, RecyclerView.ViewHolder>(MealDishListDiffCallback()) {
    /**
     * Starts as LIST, so rows are list items until setLayout says otherwise.
     */
    private var layoutType: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST

    /**
     * Stores the mode that getItemViewType reads, and returns early when the mode is unchanged. No
     * notify call is made here.
     */
    fun setLayout(layoutType: RecyclerItemsViewMode) {
        if (this.layoutType == layoutType) return
        this.layoutType = layoutType
    }

    /**
     * List holders get menuMealFeature, and grid holders get showMealDetailsListener instead. Any
     * view type other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_LIST -> {
                val binding = ItemMenuMealListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuMealListViewHolder(
                    parent.context,
                    binding,
                    styleProvider,
                    onDishSelected,
                    onRateClicked,
                    menuMealFeature,
                )
            }

            VIEW_TYPE_GRID -> {
                val binding = ItemMenuMealGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MenuMealGridViewHolder(
                    parent.context,
                    binding,
                    styleProvider,
                    onDishSelected,
                    onRateClicked,
                    showMealDetailsListener,
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }

    /**
     * Picks the holder class by runtime type check. Only these two classes are ever created, so
     * every holder gets bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MenuMealListViewHolder) {
            holder.bind(item)
        } else if (holder is MenuMealGridViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Every position returns the same view type, so the list never mixes rows and cells.
     */
    override fun getItemViewType(position: Int): Int =
        when (layoutType) {
            RecyclerItemsViewMode.LIST -> VIEW_TYPE_LIST
            RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
        }

    companion object {
        /**
         * These values only need to differ from each other, because they serve only as view type
         * keys.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }
}
