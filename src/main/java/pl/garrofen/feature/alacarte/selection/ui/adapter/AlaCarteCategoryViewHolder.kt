/*
 * Binds a meal category header: the title is styled with the main colour, and a no-data view is
 * shown only when the category has no meals.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMealCategoryHeaderBinding

class AlaCarteCategoryViewHolder(
    private val binding: ItemMealCategoryHeaderBinding,
    private val styleProvider: StyleProvider
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(mealCategory: AlaCarteMealCategory) {
        with(binding) {
            styleProvider.styleTextViewWithMainColor(title)
            title.text = "${mealCategory.title}"
            // Set on every bind, so a recycled header does not keep the previous category's
            // visibility.
            noData.isVisible = mealCategory.meals.isEmpty()
        }
    }
}
