/*
 * Renders a mixed menu preview list of category headers, dishes in list or grid form, spacers and
 * a controls row, using a ListAdapter that diffs PreviewMealListItem lists. getItemViewType maps
 * each item to a view type constant. onCreateViewHolder inflates the matching binding and holder
 * for that type, and onBindViewHolder hands the item's payload to the holder. Click callbacks
 * passed to the constructor go straight to the dish and controls holders, so the caller handles
 * expand, details and view-mode changes. gridSpanSizeLookup is meant for a GridLayoutManager with
 * GRID_SPAN_COUNT spans, so that full-width rows and two-per-row grid dishes line up.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMealCategoryHeaderBinding
import pl.garrofen.databinding.ItemSelectMealControlsBinding
import pl.garrofen.databinding.ItemSelectMealsMealGridItemBinding
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewCategoryViewHolder
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewMealGridViewHolder
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewMealListViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListControlsViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SpaceListItemViewHolder

class MenuPreviewListAdapter(
    private val styleProvider: StyleProvider,
    private val mealsFeature: MealsFeature,
    private val expandClickListener: (PreviewMealDish, Boolean) -> Unit,
    private val showMealDetailsListener: (PreviewMealDish) -> Unit,
    private val onListViewClicked: () -> Unit,
    private val onGridViewClicked: () -> Unit,
    private val onExpandCollapseClicked: () -> Unit,
    private val menuPreviewMealFeature: MenuPreviewMealFeature
) :
    ListAdapter<PreviewMealListItem, RecyclerView.ViewHolder>(MealListDiffCallback()) {

    /**
     * Tells the grid layout how many of its two columns each position occupies. For example, a
     * grid dish takes 1 so two sit side by side, a list dish takes 2, and a header takes 2 unless
     * fullSpanWidth is false.
     */
    val gridSpanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions greater than the list size get the full row without reading an item.
                if (position > currentList.size) return GRID_SPAN_COUNT
                val item = getItem(position)
                return if (item is PreviewMealListItem.Dish) {
                    when (item.viewMode) {
                        RecyclerItemsViewMode.GRID -> 1
                        RecyclerItemsViewMode.LIST -> 2
                    }
                } else if (item is PreviewMealListItem.Header) {
                    if (item.fullSpanWidth) 2 else 1
                } else if (item is PreviewMealListItem.Space) {
                    // A spacer occupies a single column.
                    1
                } else if (item is PreviewMealListItem.Controls) {
                    GRID_SPAN_COUNT
                } else {
                    GRID_SPAN_COUNT
                }
            }
        }


    /**
     * The view type depends on the item class and, for dishes, on viewMode. Switching a dish
     * between LIST and GRID therefore changes its view type, and RecyclerView uses a holder of the
     * other kind instead of rebinding the old one.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {
            item is PreviewMealListItem.Header -> VIEW_TYPE_HEADER
            item is PreviewMealListItem.Dish && item.viewMode == RecyclerItemsViewMode.LIST -> VIEW_TYPE_VERTICAL_LIST
            item is PreviewMealListItem.Dish && item.viewMode == RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
            item is PreviewMealListItem.Space -> VIEW_TYPE_SPACE
            item is PreviewMealListItem.Controls -> VIEW_TYPE_CONTROLS
            else -> throw IllegalStateException("Unknown item type for SelectMealListAdapter: $item")
        }
    }

    /**
     * Each branch inflates with attachToParent false, because RecyclerView attaches the item views
     * itself. The view type must come from the constants produced by getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemMealCategoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MenuPreviewCategoryViewHolder(binding, styleProvider)
            }
            VIEW_TYPE_VERTICAL_LIST -> {
                val binding = ItemSelectMealsMealListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MenuPreviewMealListViewHolder(
                    binding.root.context,
                    binding,
                    menuPreviewMealFeature,
                    mealsFeature,
                    expandClickListener
                )
            }
            VIEW_TYPE_GRID -> {
                val binding = ItemSelectMealsMealGridItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MenuPreviewMealGridViewHolder(
                    binding, styleProvider, showMealDetailsListener, menuPreviewMealFeature
                )
            }
            VIEW_TYPE_SPACE -> {
                val context = parent.context
                // The space holder wraps a bare View built in code rather than an inflated layout.
                SpaceListItemViewHolder(context, View(parent.context))
            }
            VIEW_TYPE_CONTROLS -> {
                val binding = ItemSelectMealControlsBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MealListControlsViewHolder(
                    binding,
                    styleProvider,
                    onListViewClicked,
                    onGridViewClicked,
                    onExpandCollapseClicked,
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatch is by the holder's view type, with a safe cast of the item. If the item does not
     * match, binding is skipped silently. VIEW_TYPE_SPACE has no branch, so spacer holders receive
     * no bind call.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
            ?: throw IllegalStateException("No item for position $position")
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> (item as? PreviewMealListItem.Header)?.let {
                (holder as MenuPreviewCategoryViewHolder).bind(it.meal)
            }

            VIEW_TYPE_VERTICAL_LIST -> {
                (item as? PreviewMealListItem.Dish)?.let {
                    (holder as MenuPreviewMealListViewHolder).bind(it.previewDish)
                }
            }

            VIEW_TYPE_GRID -> (item as? PreviewMealListItem.Dish)?.let {
                (holder as MenuPreviewMealGridViewHolder).bind(it.previewDish)
            }
            VIEW_TYPE_CONTROLS -> {
                (item as? PreviewMealListItem.Controls)?.let {
                    (holder as MealListControlsViewHolder).bind(it.controls)
                }
            }
        }
    }

    companion object {
        /**
         * These values key both holder creation and binding, so each must stay distinct.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_VERTICAL_LIST = 1
        const val VIEW_TYPE_GRID = 2
        const val VIEW_TYPE_SPACE = 3
        const val VIEW_TYPE_CONTROLS = 4

        /**
         * Must equal the span count of the GridLayoutManager using gridSpanSizeLookup, since the
         * lookup also returns literal 1 and 2.
         */
        const val GRID_SPAN_COUNT = 2

        /**
         * Identity comes from uniqueId and content from data-class equality. For example, a Dish
         * whose viewMode changes keeps the id "D" plus its dish id, so it counts as the same item
         * with changed contents and is updated in place.
         */
        class MealListDiffCallback : DiffUtil.ItemCallback<PreviewMealListItem>() {

            override fun areItemsTheSame(
                oldItem: PreviewMealListItem, newItem: PreviewMealListItem
            ): Boolean = oldItem.uniqueId == newItem.uniqueId

            override fun areContentsTheSame(
                oldItem: PreviewMealListItem, newItem: PreviewMealListItem
            ): Boolean = oldItem == newItem
        }
    }
}
