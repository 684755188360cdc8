/*
 * Shows the menu screen as one RecyclerView list of mixed MenuMealListItem entries: category
 * headers, dishes in list or grid layout, view controls, spacers, additions, delivery sections and
 * a save button. Lists passed to ListAdapter are diffed by MealListDiffCallback. getItemViewType
 * maps each entry to a view-type constant, onCreateViewHolder builds the matching holder and hands
 * it the constructor callbacks, and onBindViewHolder binds that holder to its entry.
 * gridSpanSizeLookup sets how many grid columns each entry takes, so grid dishes can sit two per
 * row beside full-width rows.
 */
package pl.garrofen.feature.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMealCategoryHeaderBinding
import pl.garrofen.databinding.ItemMenuAdditionBinding
import pl.garrofen.databinding.ItemMenuAdditionHeaderBinding
import pl.garrofen.databinding.ItemMenuDeliveryHeaderBinding
import pl.garrofen.databinding.ItemMenuDeliveryOptionsBinding
import pl.garrofen.databinding.ItemMenuMealsSaveButtonBinding
import pl.garrofen.databinding.ItemSelectMealControlsBinding
import pl.garrofen.databinding.ItemSelectMealsMealGridItemBinding
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.delegates.MenuCategoryViewHolder
import pl.garrofen.feature.menu.ui.delegates.MenuMealGridViewHolder
import pl.garrofen.feature.menu.ui.delegates.MenuMealListViewHolder
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListAdditionViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListAdditionsHeaderViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListControlsViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListDeliveryHeaderViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListDeliveryOptionsViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealListSaveButtonViewHolder
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SpaceListItemViewHolder

/**
 * The callbacks and features are handed to holders only when they are created in
 * onCreateViewHolder, not when they are bound, so each holder keeps the same listeners while it is
 * recycled.
 */
class MenuMealListAdapter(
    private val styleProvider: StyleProvider,
    private val mealsFeature: MealsFeature,
    private val expandClickListener: (UiMealDish, Boolean) -> Unit,
    private val onDishSelected: (UiMealDish) -> Unit,
    private val onRateClicked: (UiMealDish) -> Unit,
    private val showMealDetailsListener: (UiMealDish) -> Unit,
    private val onListViewClicked: () -> Unit,
    private val onGridViewClicked: () -> Unit,
    private val onExpandCollapseClicked: () -> Unit,
    private val decrementListener: (UiMealDish) -> Unit,
    private val incrementListener: (UiMealDish) -> Unit,
    private val exchangeListener: (UiMealDish) -> Unit,
    private val onChangeDeliveryDateClicked: () -> Unit,
    private val onChangeDeliveryMethodClicked: () -> Unit,
    private val onSaveButtonClicked: () -> Unit,
    private val menuMealFeature: MenuMealFeature,
    private val onPauseMealPlanCLicked: () -> Unit,
    private val onWhatsAppClicked: () -> Unit,
    private val menuFeature: MenuFeature,
) : ListAdapter<MenuMealListItem, RecyclerView.ViewHolder>(MealListDiffCallback()) {

    /**
     * View-type ints must stay distinct, because onCreateViewHolder and onBindViewHolder switch on
     * them after getItemViewType picks one.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_VERTICAL_LIST = 1
        const val VIEW_TYPE_GRID = 2
        const val VIEW_TYPE_SPACE = 3
        const val VIEW_TYPE_CONTROLS = 4
        const val VIEW_TYPE_ADDITIONS_HEADER = 5
        const val VIEW_TYPE_ADDITION = 6
        const val VIEW_TYPE_DELIVERY_HEADER = 7
        const val VIEW_TYPE_DELIVERY_OPTIONS = 8
        const val VIEW_TYPE_SAVE_BUTTON = 9

        /**
         * Full-width rows return this count and grid dishes return 1. After a full-span header,
         * three grid dishes fill one row with two and leave the third alone on the next row.
         */
        const val GRID_SPAN_COUNT = 2

        /**
         * uniqueId decides whether an old entry and a new entry are the same row. `==` then
         * decides whether that row needs rebinding. An entry whose uniqueId is kept but whose data
         * changed is updated in place instead of being removed and inserted again.
         */
        class MealListDiffCallback : DiffUtil.ItemCallback<MenuMealListItem>() {
            override fun areItemsTheSame(
                oldItem: MenuMealListItem,
                newItem: MenuMealListItem,
            ): Boolean = oldItem.uniqueId == newItem.uniqueId

            override fun areContentsTheSame(
                oldItem: MenuMealListItem,
                newItem: MenuMealListItem,
            ): Boolean = oldItem == newItem
        }
    }

    // Grid dishes and non-full-width headers take one column; everything else spans the whole row
    val gridSpanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position past the list size returns a full row without reading an item.
                if (position > currentList.size) {
                    return 2
                }
                // This `when` is an expression with no else branch. A new MenuMealListItem subtype
                // therefore stops compilation here, while getItemViewType would only fail at
                // runtime through its else branch.
                return when (val item = getItem(position)) {
                    is MenuMealListItem.Header -> if (item.fullSpanWidth) 2 else 1
                    is MenuMealListItem.Space -> 1
                    is MenuMealListItem.Controls -> 2
                    is MenuMealListItem.Dish -> when (item.viewMode) {
                        // A list-mode dish takes the whole row, so it lines up with headers and
                        // controls even inside the grid layout.
                        RecyclerItemsViewMode.LIST -> GRID_SPAN_COUNT
                        RecyclerItemsViewMode.GRID -> 1
                    }
                    is MenuMealListItem.SaveButton -> GRID_SPAN_COUNT
                    is MenuMealListItem.AdditionsHeader -> GRID_SPAN_COUNT
                    is MenuMealListItem.AdditionEntry -> GRID_SPAN_COUNT
                    is MenuMealListItem.DeliveryHeader -> GRID_SPAN_COUNT
                    is MenuMealListItem.DeliveryOptions -> GRID_SPAN_COUNT
                }
            }
        }

    /**
     * Reads currentList directly. Dishes split by viewMode, so list and grid dishes use different
     * holders and never reuse each other's views.
     */
    override fun getItemViewType(position: Int): Int = when (val item = currentList[position]) {
        is MenuMealListItem.Header -> VIEW_TYPE_HEADER
        is MenuMealListItem.Dish -> when {
            // Any viewMode other than LIST or GRID throws an IllegalStateException through
            // error(). The last else branch does the same for unmatched entries.
            item.viewMode == RecyclerItemsViewMode.LIST -> VIEW_TYPE_VERTICAL_LIST
            item.viewMode == RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
            else -> error("Unknown item type for SelectMealListAdapter: $item")
        }
        is MenuMealListItem.Controls -> VIEW_TYPE_CONTROLS
        is MenuMealListItem.Space -> VIEW_TYPE_SPACE
        is MenuMealListItem.SaveButton -> VIEW_TYPE_SAVE_BUTTON
        is MenuMealListItem.AdditionsHeader -> VIEW_TYPE_ADDITIONS_HEADER
        is MenuMealListItem.AdditionEntry -> VIEW_TYPE_ADDITION
        is MenuMealListItem.DeliveryHeader -> VIEW_TYPE_DELIVERY_HEADER
        is MenuMealListItem.DeliveryOptions -> VIEW_TYPE_DELIVERY_OPTIONS
        else -> error("Unknown item type for SelectMealListAdapter: $item")
    }

    /**
     * Each layout is inflated with attachToRoot set to false, because RecyclerView attaches the
     * item view itself. An unknown viewType throws an IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val binding = ItemMealCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MenuCategoryViewHolder(binding, styleProvider)
        }

        VIEW_TYPE_VERTICAL_LIST -> {
            val binding = ItemSelectMealsMealListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The list holder receives expandClickListener, while the grid holder below receives
            // showMealDetailsListener in its place.
            MenuMealListViewHolder(parent.context, binding, styleProvider, onDishSelected, onRateClicked, expandClickListener, mealsFeature, decrementListener, incrementListener, exchangeListener, menuMealFeature)
        }

        VIEW_TYPE_GRID -> {
            val binding = ItemSelectMealsMealGridItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MenuMealGridViewHolder(parent.context, binding, styleProvider, onDishSelected, showMealDetailsListener, onRateClicked, decrementListener, incrementListener, exchangeListener, menuMealFeature)
        }

        VIEW_TYPE_CONTROLS -> {
            // Receives the list, grid and expand/collapse toggles, so switching layout is left to
            // the code behind those callbacks, which can then submit entries with another
            // viewMode.
            val binding = ItemSelectMealControlsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MealListControlsViewHolder(binding, styleProvider, onListViewClicked, onGridViewClicked, onExpandCollapseClicked)
        }

        // The spacer is a bare View created in code, with no inflated layout, and onBindViewHolder
        // never binds it.
        VIEW_TYPE_SPACE -> SpaceListItemViewHolder(parent.context, View(parent.context))
        VIEW_TYPE_SAVE_BUTTON -> {
            val binding = ItemMenuMealsSaveButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MealListSaveButtonViewHolder(binding, styleProvider, onSaveButtonClicked)
        }

        VIEW_TYPE_ADDITIONS_HEADER -> {
            val binding = ItemMenuAdditionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The additions header and delivery header holders take only their binding. Neither is
            // bound later, so what they show is fixed when they are created.
            MealListAdditionsHeaderViewHolder(binding)
        }

        VIEW_TYPE_ADDITION -> {
            val binding = ItemMenuAdditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MealListAdditionViewHolder(binding)
        }

        VIEW_TYPE_DELIVERY_HEADER -> {
            val binding = ItemMenuDeliveryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            MealListDeliveryHeaderViewHolder(binding)
        }

        VIEW_TYPE_DELIVERY_OPTIONS -> {
            val binding = ItemMenuDeliveryOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Named arguments map the delivery callbacks onto the holder's own parameter names,
            // such as onWhatsAppClicked onto contactSupport.
            MealListDeliveryOptionsViewHolder(
                binding = binding,
                styleProvider = styleProvider,
                changeDate = onChangeDeliveryDateClicked,
                changeDeliveryMethod = onChangeDeliveryMethodClicked,
                pauseMealPlan = onPauseMealPlanCLicked,
                contactSupport = onWhatsAppClicked,
                menuFeature = menuFeature,
            )
        }

        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Uses the holder's itemViewType instead of computing it again. Each branch uses a safe cast
     * and returns without binding if the entry does not match. Space, additions-header and
     * delivery-header holders have no branch and are left as they were.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = getItem(position) ?: error("No item for position $position")
        val viewType = holder.itemViewType
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                // A header passes only its mealCategory. The fullSpanWidth flag is used only by
                // gridSpanSizeLookup.
                val header = element as? MenuMealListItem.Header ?: return
                (holder as MenuCategoryViewHolder).bind(header.mealCategory)
            }

            VIEW_TYPE_VERTICAL_LIST -> {
                val header = element as? MenuMealListItem.Dish ?: return
                (holder as MenuMealListViewHolder).bind(header.uiMealDish)
            }

            VIEW_TYPE_GRID -> {
                val header = element as? MenuMealListItem.Dish ?: return
                (holder as MenuMealGridViewHolder).bind(header.uiMealDish)
            }

            VIEW_TYPE_CONTROLS -> {
                val header = element as? MenuMealListItem.Controls ?: return
                (holder as MealListControlsViewHolder).bind(header.controls)
            }

            // The save button binds with no entry data, so its look depends only on the holder and
            // styleProvider.
            VIEW_TYPE_SAVE_BUTTON -> {
                (holder as MealListSaveButtonViewHolder).bind()
            }

            // Delivery options and additions are bound with the whole entry, not with a single
            // field taken from it.
            VIEW_TYPE_DELIVERY_OPTIONS -> {
                val deliveryOptions = element as? MenuMealListItem.DeliveryOptions ?: return
                (holder as MealListDeliveryOptionsViewHolder).bind(deliveryOptions)
            }

            VIEW_TYPE_ADDITION -> {
                val addition = element as? MenuMealListItem.AdditionEntry ?: return
                (holder as MealListAdditionViewHolder).bind(addition)
            }
        }
    }
}
