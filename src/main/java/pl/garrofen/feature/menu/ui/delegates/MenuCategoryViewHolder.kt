/*
 * Binds one menu category row: it shows the category name and fills a nested RecyclerView with
 * that category's dishes in either a three-column grid or a vertical list. Each bind builds a new
 * MealDishAdapter from the holder's callbacks and feature, sets up the layout manager and spacing
 * decoration for the chosen mode, then passes the mode to the adapter before attaching it and
 * submitting the dishes.
 */
package pl.garrofen.feature.menu.ui.delegates

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMenuCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.adapter.MealDishAdapter
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.removeItemDecorations
import pl.garrofen.utils.decorator.GridSpacingItemDecoration
import pl.garrofen.utils.decorator.SimpleLinearDecorator

class MenuCategoryViewHolder(
    private val context: Context,
    private val binding: ItemMenuCategoryBinding, private val styleProvider: StyleProvider,
    private val onDishSelected: (UiMealDish) -> Unit,
    private val onRateClicked: (UiMealDish) -> Unit,
    private val menuMealFeature: MenuMealFeature,
    private val showMealDetailsListener: (UiMealDish) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: UiMealCategory, viewMode: RecyclerItemsViewMode) = with(binding) {
        name.text = item.name

        // A new adapter is built on every bind, so a recycled holder never reuses the adapter it
        // got for an earlier category.
        val adapter =
            MealDishAdapter(
                styleProvider,
                onDishSelected,
                onRateClicked,
                menuMealFeature,
                showMealDetailsListener
            )

        // Decorations are cleared first because a recycled holder may have been bound in the other
        // mode. Without this, grid spacing could stay on a list, or spacing could stack up over
        // repeated binds.
        recyclerView.removeItemDecorations()
        when (viewMode) {
            RecyclerItemsViewMode.GRID -> {
                recyclerView.layoutManager = GridLayoutManager(
                    context, GRID_SPACING_SPAN_COUNT,
                    GridLayoutManager.VERTICAL, false
                )
                // The gap comes from the menu_items_elevation dimension and is applied across the
                // same three spans as the layout manager. includeEdge also puts the gap along the
                // outer edges.
                recyclerView.addItemDecoration(
                    GridSpacingItemDecoration(
                        GRID_SPACING_SPAN_COUNT,
                        recyclerView.getDimenPixel(R.dimen.menu_items_elevation).toInt(),
                        includeEdge = true
                    )
                )
            }
            RecyclerItemsViewMode.LIST -> {
                recyclerView.layoutManager =
                    LinearLayoutManager(
                        context
                    )
                recyclerView.apply {
                    val decorator = SimpleLinearDecorator(getDimenPixel(R.dimen.vertical_margin_medium))
                    // With SIMPLE_LINEAR_DECORATOR_COUNT at 1, the list decorator is added only
                    // when no decoration is present. For example, a count of 0 adds it and a count
                    // of 1 skips it, so rebinding never adds a second one.
                    if (itemDecorationCount < SIMPLE_LINEAR_DECORATOR_COUNT) {
                        addItemDecoration(decorator)
                    }
                }
            }
            // noop
            else -> {}
        }

        // The mode is handed to the adapter before it is attached and given items, so the adapter
        // knows the mode before any dish is laid out.
        adapter.setLayout(viewMode)
        recyclerView.adapter = adapter
        adapter.submitList(item.dishes)
    }

    companion object {
        /**
         * Used by both the GridLayoutManager and GridSpacingItemDecoration. Changing one without
         * the other would misplace the spacing.
         */
        private const val GRID_SPACING_SPAN_COUNT = 3
        private const val SIMPLE_LINEAR_DECORATOR_COUNT = 1
    }
}
