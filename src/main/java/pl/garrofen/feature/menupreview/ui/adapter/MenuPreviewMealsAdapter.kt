/*
 * A RecyclerView list adapter for meals. MenuPreviewMealsDiffCallback diffs the list whenever a
 * new one is submitted. Each meal gets a category view holder that receives the shared feature,
 * the style provider and the dish-click listener. bind then passes the holder its meal along with
 * the adapter's current view mode.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.Meal
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.menupreview.ui.delegates.MenuPreviewCategoryViewHolder

class MenuPreviewMealsAdapter(private val menuPreviewMealFeature: MenuPreviewMealFeature,
                              private val styleProvider: StyleProvider,
                              private val showMealDetailsListener: (PreviewMealDish) -> Unit
) : ListAdapter<Meal, MenuPreviewCategoryViewHolder>(MenuPreviewMealsDiffCallback()) {

    /**
     * The mode starts as LIST. It is read only in onBindViewHolder, so a change reaches rows only
     * as they are next bound.
     */
    private var viewMode : RecyclerItemsViewMode = RecyclerItemsViewMode.LIST

    fun setViewMode(viewMode: RecyclerItemsViewMode) {
        // Setting the same mode again returns early and leaves the state untouched.
        if (this.viewMode == viewMode) return
        this.viewMode = viewMode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPreviewCategoryViewHolder {
        val binding = ItemMenuCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuPreviewCategoryViewHolder(
            context = parent.context,
            binding = binding,
            menuPreviewMealFeature = menuPreviewMealFeature,
            styleProvider = styleProvider,
            showMealDetailsListener = showMealDetailsListener
        )
    }

    override fun onBindViewHolder(holder: MenuPreviewCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), viewMode)
    }
}
