/*
 * Binds one meal category row: its name, an empty-state label shown when the category has no
 * dishes, and a nested RecyclerView of those dishes. On each bind the nested list gets a fresh
 * PreviewMealDishAdapter and its decorations are cleared. The layout manager and spacing
 * decoration are then chosen by viewMode, either a single column or a three-column grid. Last, the
 * adapter is told the mode, attached, and given the dishes. Dish detail clicks go straight to
 * showMealDetailsListener.
 */
package pl.garrofen.feature.menupreview.ui.delegates

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.Meal
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.menupreview.ui.adapter.PreviewMealDishAdapter
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.removeItemDecorations
import pl.garrofen.utils.decorator.GridSpacingItemDecoration
import pl.garrofen.utils.decorator.SimpleLinearDecorator

class MenuPreviewCategoryViewHolder(
    private val context: Context,
    private val binding: ItemMenuCategoryBinding,
    private val menuPreviewMealFeature: MenuPreviewMealFeature,
    private val styleProvider: StyleProvider,
    private val showMealDetailsListener: (PreviewMealDish) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Meal, viewMode: RecyclerItemsViewMode) = with(binding) {

        noData.isVisible = item.dishes.isEmpty()
        name.text = item.mealName
        // A new adapter is built on every bind, so a recycled holder never shares adapter state
        // with the category it showed before.
        val adapter = PreviewMealDishAdapter(
            menuPreviewMealFeature,
            styleProvider,
            showMealDetailsListener
        )
        // This runs before either branch adds its decoration, so spacing from an earlier bind of
        // this recycled holder does not pile up.
        recyclerView.removeItemDecorations()

        when (viewMode) {
            RecyclerItemsViewMode.LIST -> {
                recyclerView.apply {
                    layoutManager = LinearLayoutManager(context)
                    val decorator = SimpleLinearDecorator(
                        recyclerView.getDimenPixel(R.dimen.vertical_margin_medium)
                    )
                    // With the constant at 1, the linear decorator is added only when no
                    // decoration is attached. The grid branch adds its decoration without such a
                    // check.
                    if (itemDecorationCount < SIMPLE_LINEAR_DECORATOR_COUNT) {
                        addItemDecoration(decorator)
                    }
                }
            }

            RecyclerItemsViewMode.GRID -> {
                // The grid has 3 spans, scrolls vertically and is not reversed.
                recyclerView.layoutManager = GridLayoutManager(
                    context,
                    GRID_SPACING_SPAN_COUNT,
                    GridLayoutManager.VERTICAL,
                    false
                )
                // The grid spacing is sized from the menu_items_elevation dimension. It uses the
                // same span count as the layout manager, so the spacing matches the columns.
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        GRID_SPACING_SPAN_COUNT,
                        recyclerView.getDimenPixel(R.dimen.menu_items_elevation),
                        true
                    )
                )
            }
        }

        // The mode reaches the adapter before it is attached and before the dishes are submitted.
        adapter.setLayout(viewMode)
        recyclerView.adapter = adapter
        adapter.submitList(item.dishes)
    }

    companion object {
        private const val GRID_SPACING_SPAN_COUNT = 3
        private const val SIMPLE_LINEAR_DECORATOR_COUNT = 1
    }
}
