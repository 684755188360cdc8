/*
 * Turns a list of AlaCarteMealListItem entries into RecyclerView rows: category headers, dishes
 * drawn either as list rows or grid cards, additions with counters, a controls bar and blank
 * spacers. getItemViewType picks a view type from the item's subtype (and, for dishes, its
 * viewMode), onCreateViewHolder builds the matching holder and wires in the constructor's
 * callbacks, and onBindViewHolder passes the item's payload to that holder. New lists are diffed
 * by SelectMealListDiffCallback, which matches rows by uniqueId. gridSpanSizeLookup tells a grid
 * layout how many of the GRID_SPAN_COUNT columns each row fills, so full-width rows and
 * two-per-row grid cards can share one RecyclerView.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemAlaCarteAdditionCounterBinding
import pl.garrofen.databinding.ItemAlaCarteMealGridItemBinding
import pl.garrofen.databinding.ItemAlaCarteMealListItemBinding
import pl.garrofen.databinding.ItemControlsFilterBinding
import pl.garrofen.databinding.ItemMealCategoryHeaderBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SpaceListItemViewHolder

/**
 * The adapter holds no click logic itself; each callback is only forwarded to holders.
 * expandClickListener reaches only list-mode dish holders, showMealDetailsListener reaches only
 * grid-mode dish holders, and the four controls callbacks reach only the controls bar.
 */
class AlaCarteMealListAdapter(
    private val styleProvider: StyleProvider,
    private val alaCarteSelectionFeature: AlaCarteSelectionFeature,
    private val expandClickListener: (item: UiAlaCarteMealItem, isExpanded: Boolean) -> Unit,
    private val mealDecrementListener: (item: UiAlaCarteMealItem, dishId: Long) -> Unit,
    private val mealIncrementListener: (item: UiAlaCarteMealItem, dishId: Long) -> Unit,
    private val additionDecrementListener: (item: UiAlaCarteAddition) -> Unit,
    private val additionIncrementListener: (item: UiAlaCarteAddition) -> Unit,
    private val showMealDetailsListener: (item: UiAlaCarteMealItem) -> Unit,
    private val additionInfoClickListener: (item: UiAlaCarteAddition) -> Unit,
    private val onListViewClicked: () -> Unit,
    private val onGridViewClicked: () -> Unit,
    private val onExpandCollapseClicked: () -> Unit,
    private val onFilterClicked: () -> Unit,
) : ListAdapter<AlaCarteMealListItem, RecyclerView.ViewHolder>(SelectMealListDiffCallback()) {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_VERTICAL_LIST = 1
        const val VIEW_TYPE_GRID = 2
        const val VIEW_TYPE_SPACE = 3
        const val VIEW_TYPE_CONTROLS = 4
        const val VIEW_TYPE_ADDITION = 5
        /**
         * Returned by gridSpanSizeLookup as the span of a full-width row, while half-width rows
         * return 1. With 2, two grid dishes sit side by side.
         */
        const val GRID_SPAN_COUNT = 2

        class SelectMealListDiffCallback : DiffUtil.ItemCallback<AlaCarteMealListItem>() {
            /**
             * Identity is uniqueId alone, so a dish whose count changes keeps its row and is
             * rebound rather than removed and re-inserted.
             */
            override fun areItemsTheSame(oldItem: AlaCarteMealListItem, newItem: AlaCarteMealListItem): Boolean {
                return oldItem.uniqueId == newItem.uniqueId
            }

            /**
             * Relies on the items' equals, so any differing field makes DiffUtil rebind the row.
             */
            override fun areContentsTheSame(oldItem: AlaCarteMealListItem, newItem: AlaCarteMealListItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Dish is the only subtype split into two view types. The same item type can therefore switch
     * holders when its viewMode changes between submitted lists.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = currentList[position]) {
            is AlaCarteMealListItem.Header -> VIEW_TYPE_HEADER
            is AlaCarteMealListItem.Dish -> when (item.viewMode) {
                RecyclerItemsViewMode.LIST -> VIEW_TYPE_VERTICAL_LIST
                RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
            }
            is AlaCarteMealListItem.Space -> VIEW_TYPE_SPACE
            is AlaCarteMealListItem.Controls -> VIEW_TYPE_CONTROLS
            is AlaCarteMealListItem.Addition -> VIEW_TYPE_ADDITION
            else -> throw IllegalStateException("Unknown item type for SelectMealListAdapter: $item")
        }
    }

    /**
     * Each binding is inflated with attachToRoot false, because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = ItemMealCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlaCarteCategoryViewHolder(
                    binding = binding,
                    styleProvider = styleProvider,
                )
            }

            VIEW_TYPE_VERTICAL_LIST -> {
                val binding = ItemAlaCarteMealListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlaCarteMealListItemViewHolder(
                    context = parent.context,
                    binding = binding,
                    styleProvider = styleProvider,
                    alaCarteSelectionFeature = alaCarteSelectionFeature,
                    onExpandArrowClicked = expandClickListener,
                    onDecrementMeal = mealDecrementListener,
                    onIncrementMeal = mealIncrementListener,
                )
            }

            VIEW_TYPE_GRID -> {
                val binding = ItemAlaCarteMealGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlaCarteMealGridItemViewHolder(
                    context = parent.context,
                    binding = binding,
                    styleProvider = styleProvider,
                    alaCarteSelectionFeature = alaCarteSelectionFeature,
                    showMealDetailsListener = showMealDetailsListener,
                    onDecrementMeal = mealDecrementListener,
                    onIncrementMeal = mealIncrementListener,
                )
            }

            VIEW_TYPE_SPACE -> {
                // Spacers get a plain View with no layout binding, and onBindViewHolder never
                // binds them.
                SpaceListItemViewHolder(parent.context, View(parent.context))
            }

            VIEW_TYPE_CONTROLS -> {
                val binding = ItemControlsFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlaCarteControlsViewHolder(
                    binding = binding,
                    styleProvider = styleProvider,
                    onListViewClicked = onListViewClicked,
                    onGridViewClicked = onGridViewClicked,
                    onExpandCollapseClicked = onExpandCollapseClicked,
                    onFilterClicked = onFilterClicked,
                )
            }

            VIEW_TYPE_ADDITION -> {
                val binding = ItemAlaCarteAdditionCounterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AlaCarteAdditionViewHolder(
                    context = parent.context,
                    binding = binding,
                    styleProvider = styleProvider,
                    onDecrementAddition = additionDecrementListener,
                    onIncrementAddition = additionIncrementListener,
                    onInfoIconClicked = additionInfoClickListener,
                )
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Dispatches on the holder's view type, not on the item's class. The safe casts return without
     * binding if the item at this position does not match the holder's type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem on ListAdapter is non-null, so this throw only documents the rule that every
        // position has an item.
        val item = getItem(position) ?: throw IllegalStateException("No item for position $position")
        when (holder.itemViewType) {
            VIEW_TYPE_HEADER -> {
                val headerItem = (item as? AlaCarteMealListItem.Header) ?: return
                (holder as AlaCarteCategoryViewHolder).bind(headerItem.mealCategory)
            }

            VIEW_TYPE_VERTICAL_LIST -> {
                val dishItem = (item as? AlaCarteMealListItem.Dish) ?: return
                (holder as AlaCarteMealListItemViewHolder).bind(dishItem.uiMealItem)
            }

            VIEW_TYPE_GRID -> {
                val dishItem = (item as? AlaCarteMealListItem.Dish) ?: return
                (holder as AlaCarteMealGridItemViewHolder).bind(dishItem.uiMealItem)
            }

            // Spacers carry no data, so there is nothing to bind.
            VIEW_TYPE_SPACE -> {}

            VIEW_TYPE_CONTROLS -> {
                val controlsItem = (item as? AlaCarteMealListItem.Controls) ?: return
                (holder as AlaCarteControlsViewHolder).bind(controlsItem.controls)
            }

            VIEW_TYPE_ADDITION -> {
                val additionItem = (item as? AlaCarteMealListItem.Addition) ?: return
                (holder as AlaCarteAdditionViewHolder).bind(additionItem.addition)
            }
        }
    }

    /**
     * This is exposed as a public field so the code that creates the GridLayoutManager can attach
     * it. It reads from currentList, so span sizes follow the most recently applied list.
     */
    val gridSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A position greater than the list size gets the full width without looking up an
            // item.
            if (position > currentList.size) return GRID_SPAN_COUNT
            // This when has no else branch, so it compiles only if these five cases cover every
            // AlaCarteMealListItem subtype. Adding a new subtype forces a span choice here.
            return when (val item = getItem(position)) {
                is AlaCarteMealListItem.Header -> when (item.fullSpanWidth) {
                    true -> GRID_SPAN_COUNT
                    false -> 1
                }

                is AlaCarteMealListItem.Addition -> GRID_SPAN_COUNT
                is AlaCarteMealListItem.Controls -> GRID_SPAN_COUNT

                is AlaCarteMealListItem.Dish -> when (item.viewMode) {
                    RecyclerItemsViewMode.LIST -> GRID_SPAN_COUNT
                    RecyclerItemsViewMode.GRID -> 1
                }

                is AlaCarteMealListItem.Space -> 1
            }
        }
    }
}
