/*
 * Binds one category row: it sets the title, then either shows the empty-data view or builds a
 * nested meal list. For non-empty categories it creates a fresh DishListAdapter on every bind and
 * wraps its meal-id callback so the outer listener receives the pair (category id, meal id). It
 * then resets the nested RecyclerView's decorations and layout manager for the chosen mode, and
 * only after that sets the adapter's layout, attaches it and submits the meals. Rows are recycled,
 * so every bind resets visibility, layout manager and decorations instead of relying on earlier
 * state.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemSelectMealsCategoryBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.removeItemDecorations
import pl.garrofen.utils.decorator.GridSpacingItemDecoration
import pl.garrofen.utils.decorator.SimpleLinearDecorator

internal class SelectMealsCategoryViewHolder(
    private val binding: ItemSelectMealsCategoryBinding,
    private val context: Context,
    private val styleProvider: StyleProvider,
    private val selectDeliveryMealsFeature: SelectDeliveryMealsFeature,
    private val itemSelectedListener: (Pair<Long, Long>) -> Unit,
    private val showMealDetailsListener: (UiMealItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(mealCategory: MealCategory, viewMode: RecyclerItemsViewMode) {
        binding.title.setText(mealCategory.title)
        // An empty list only hides the nested RecyclerView. Any adapter and layout manager from an
        // earlier bind stay attached but unseen.
        if (mealCategory.meals.isEmpty()) {
            binding.noData.isVisible = true
            binding.recyclerView.isVisible = false
        } else {
            binding.noData.isVisible = false
            binding.recyclerView.isVisible = true

            // A new adapter per bind means every rebind, for example after a mode change, starts
            // with fresh view holders of the matching type.
            val adapter = DishListAdapter(
                styleProvider,
                selectDeliveryMealsFeature,
                itemSelectedListener = {
                    itemSelectedListener(mealCategory.id to it)
                },
                showMealDetailsListener = {
                    showMealDetailsListener(it)
                }
            )
            // Recycled rows keep decorations from a previous bind. Clearing them first keeps
            // spacing from stacking, for example when a row bound in list mode is reused for a
            // grid.
            binding.recyclerView.removeItemDecorations()
            when (viewMode) {
                RecyclerItemsViewMode.GRID -> {
                    binding.recyclerView.layoutManager = GridLayoutManager(
                        context,
                        GRID_LAYOUT_SPAN_COUNT,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    // The gap is the menu_items_elevation dimension in pixels, laid out for the
                    // same three columns as the layout manager.
                    val decoration = GridSpacingItemDecoration(
                        GRID_LAYOUT_SPAN_COUNT,
                        binding.recyclerView.getDimenPixel(R.dimen.menu_items_elevation),
                        true
                    )
                    binding.recyclerView.addItemDecoration(decoration)
                }
                RecyclerItemsViewMode.LIST -> {
                    binding.recyclerView.layoutManager = LinearLayoutManager(context)
                    val decorator = SimpleLinearDecorator(
                        binding.recyclerView.getDimenPixel(R.dimen.vertical_margin_medium)
                    )
                    // Only add the spacing decorator if none is attached yet
                    if (binding.recyclerView.itemDecorationCount < SIMPLE_LINEAR_DECORATOR_COUNT) {
                        binding.recyclerView.addItemDecoration(decorator)
                    }
                }
            }
            // This must come before setting the adapter and calling submitList, because setLayout
            // does not notify and view types are read when holders are created.
            adapter.setLayout(viewMode)
            binding.recyclerView.adapter = adapter
            adapter.submitList(mealCategory.meals)
        }
    }

    companion object {
        /**
         * Grid mode shows three meals per row, and the spacing decoration uses the same count so
         * the gaps line up with the columns.
         */
        private const val GRID_LAYOUT_SPAN_COUNT = 3
        /**
         * This is the threshold for the decoration check in list mode. With a value of 1, the
         * decorator is added only while no decoration is attached.
         */
        private const val SIMPLE_LINEAR_DECORATOR_COUNT = 1
    }
}
