/*
 * Shows PreviewMealDish items in a RecyclerView as either list rows or grid cells, following the
 * stored layout mode. getItemViewType turns that mode into a view type. onCreateViewHolder
 * inflates the matching binding and holder for that type, and onBindViewHolder passes the item to
 * whichever holder class it receives. ListAdapter computes list changes with
 * PreviewMealDishDiffCallback.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuPreviewMealGridItemBinding
import pl.garrofen.databinding.ItemMenuPreviewMealListItemBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode.GRID
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode.LIST
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewMealGridViewHolder
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewMealListViewHolder

class PreviewMealDishAdapter(
        private val menuPreviewMealFeature: MenuPreviewMealFeature,
        private val styleProvider: StyleProvider,
        private val showMealDetailsListener: (PreviewMealDish) -> Unit
) : ListAdapter<PreviewMealDish, RecyclerView.ViewHolder>(PreviewMealDishDiffCallback()) {

    /**
     * Starts as LIST, so every row uses the list holder until setLayout picks GRID.
     */
    private var layoutType = LIST

    /**
     * Only stores the mode, which takes effect the next time getItemViewType runs for a position.
     */
    fun setLayout(layoutType: RecyclerItemsViewMode) {
        if (this.layoutType == layoutType) return

        this.layoutType = layoutType
    }

    /**
     * List holders get the context and the meal feature, while grid holders get the style provider
     * and the details listener. getItemViewType only returns the two constants, so the else branch
     * is not reached from here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_LIST -> {
            val binding = ItemMenuPreviewMealListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MenuPreviewMealListViewHolder(parent.context, binding, menuPreviewMealFeature)
        }
        VIEW_TYPE_GRID -> {
            val binding = ItemMenuPreviewMealGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MenuPreviewMealGridViewHolder(binding, styleProvider, showMealDetailsListener)
        }
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MenuPreviewMealListViewHolder) {
            holder.bind(item)
        } else if (holder is MenuPreviewMealGridViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * This when has no else, so LIST and GRID cover every RecyclerItemsViewMode value. At any
     * moment, all positions share a single type.
     */
    override fun getItemViewType(position: Int): Int = when (layoutType) {
        LIST -> VIEW_TYPE_LIST
        GRID -> VIEW_TYPE_GRID
    }

    companion object {
        /**
         * The values only need to differ, because RecyclerView pools holders by these keys.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }
}
