/*
 * Lists UiMealCategory entries, one MenuCategoryViewHolder per category. Each holder gets the
 * style provider and dish callbacks when it is created, and the current view mode each time it is
 * bound. Through that mode the holder can show its dishes as a list or a grid.
 */
package pl.garrofen.feature.menu.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.delegates.MenuCategoryViewHolder
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish

class MenuMealsAdapter(
    private val styleProvider: StyleProvider,
    private val onDishSelected: (UiMealDish) -> Unit,
    private val onRateClicked: (UiMealDish) -> Unit,
    private val menuMealFeature: MenuMealFeature,
    private val showMealDetailsListener: (UiMealDish) -> Unit,
) : ListAdapter<UiMealCategory, MenuCategoryViewHolder>(MenuMealsDiffCallback()) {

    private var viewMode: RecyclerItemsViewMode = RecyclerItemsViewMode.LIST

    fun setViewMode(viewMode: RecyclerItemsViewMode) {
        if (this.viewMode == viewMode) return
        this.viewMode = viewMode
        // The mode is kept outside the items, so submitting a new list would not rebind rows for
        // it. A full refresh rebinds every row with the new mode.
        notifyDataSetChanged()
    }

    /**
     * There is only one row kind, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCategoryViewHolder =
        MenuCategoryViewHolder(
            parent.context,
            ItemMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            styleProvider,
            onDishSelected,
            onRateClicked,
            menuMealFeature,
            showMealDetailsListener,
        )

    override fun onBindViewHolder(holder: MenuCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, viewMode)
    }
}
