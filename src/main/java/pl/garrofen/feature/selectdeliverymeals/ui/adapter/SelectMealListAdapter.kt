/*
 * Lists meal categories, one row per category, and each row holds its own nested meal list. The
 * shared view mode is passed into every bind, so each row lays out its meals as a list or a grid.
 * Selection callbacks carry the category id together with the meal id.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature

internal class SelectMealListAdapter(
    private val styleProvider: StyleProvider,
    private val selectDeliveryMealsFeature: SelectDeliveryMealsFeature,
    private val itemSelectedListener: (Pair<Long, Long>) -> Unit,
    private val showMealDetailsListener: (UiMealItem) -> Unit
) : ListAdapter<MealCategory, SelectMealsCategoryViewHolder>(
    MealCategoryDiffCallback()
) {

    private var viewMode = RecyclerItemsViewMode.LIST

    /**
     * A mode change rebinds every row with notifyDataSetChanged, because the mode lives outside
     * the submitted items and the diff cannot detect it. Passing the current mode returns early
     * and avoids a full rebind.
     */
    fun setViewMode(viewMode: RecyclerItemsViewMode) {
        if (this.viewMode == viewMode) return
        this.viewMode = viewMode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectMealsCategoryViewHolder {
        val itemBinding = ItemSelectMealsCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SelectMealsCategoryViewHolder(
            itemBinding,
            parent.context,
            styleProvider,
            selectDeliveryMealsFeature,
            itemSelectedListener,
            showMealDetailsListener,
        )
    }

    override fun onBindViewHolder(
        holder: SelectMealsCategoryViewHolder,
        position: Int
    ) {
        holder.bind(currentList[position], viewMode)
    }
}
