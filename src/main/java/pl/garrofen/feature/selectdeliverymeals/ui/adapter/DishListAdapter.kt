/*
 * Shows one category's meals in a nested RecyclerView, either as grid cells or as list rows. The
 * owner calls setLayout before attaching the adapter and submitting items. After that,
 * getItemViewType maps the single stored mode to a view type for every position,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder passes each
 * item to that holder's bind. ListAdapter diffs item changes with DishListDiffCallback.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsMealGridItemBinding
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature

internal class DishListAdapter(
    private val styleProvider: StyleProvider,
    private val selectDeliveryMealsFeature: SelectDeliveryMealsFeature,
    private val itemSelectedListener: (Long) -> Unit,
    private val showMealDetailsListener: (UiMealItem) -> Unit
) : ListAdapter<UiMealItem, RecyclerView.ViewHolder>(
    DishListDiffCallback()
) {

    /**
     * Defaults to LIST, so items submitted without a setLayout call get list row holders.
     */
    private var layoutType: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST

    /**
     * Only stores the mode that getItemViewType reads. The category view holder calls this before
     * assigning the adapter and submitting the list, so the first layout pass already uses the
     * chosen mode.
     */
    fun setLayout(layoutType: RecyclerItemsViewMode) {
        if (this.layoutType == layoutType) return
        this.layoutType = layoutType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GRID -> {
                val itemBinding = ItemSelectMealsMealGridItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Grid cells receive the details listener, while list rows below receive the
                // feature object instead.
                SelectMealsMealGridItemViewHolder(
                    parent.context,
                    itemBinding,
                    styleProvider,
                    itemSelectedListener,
                    showMealDetailsListener

                )
            }
            VIEW_TYPE_LIST -> {
                val itemBinding = ItemSelectMealsMealListItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SelectMealsMealListItemViewHolder(
                    parent.context,
                    itemBinding,
                    styleProvider,
                    selectDeliveryMealsFeature,
                    itemSelectedListener
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The holder type follows getItemViewType, so each branch matches the binding inflated
        // above. Any other holder type is left unbound.
        when (holder) {
            is SelectMealsMealGridItemViewHolder -> holder.bind(item)
            is SelectMealsMealListItemViewHolder -> holder.bind(item)
        }
    }

    /**
     * Every position returns the same type, so the whole list switches together. For example, GRID
     * gives 1 for all items.
     */
    override fun getItemViewType(position: Int): Int {
        return when (layoutType) {
            RecyclerItemsViewMode.LIST -> VIEW_TYPE_LIST
            RecyclerItemsViewMode.GRID -> VIEW_TYPE_GRID
        }
    }

    companion object {
        /**
         * These ids only need to differ from each other. onCreateViewHolder throws for any value
         * other than these two.
         */
        private const val VIEW_TYPE_GRID = 1
        private const val VIEW_TYPE_LIST = 2
    }
}
