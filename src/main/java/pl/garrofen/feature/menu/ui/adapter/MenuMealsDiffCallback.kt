/*
 * DiffUtil rules for meal category rows: identity by orderDayMealId, and a redraw when any field
 * differs, the dish list included.
 */
package pl.garrofen.feature.menu.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.menu.ui.model.UiMealCategory

class MenuMealsDiffCallback : DiffUtil.ItemCallback<UiMealCategory>() {
    override fun areItemsTheSame(oldItem: UiMealCategory, newItem: UiMealCategory) =
        oldItem.orderDayMealId == newItem.orderDayMealId

    override fun areContentsTheSame(oldItem: UiMealCategory, newItem: UiMealCategory) = oldItem == newItem
}
