/*
 * DiffUtil rules for meal dish rows: a row keeps its identity by dishScheduleId and is redrawn
 * when any data class field differs.
 */
package pl.garrofen.feature.menu.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.menu.ui.model.UiMealDish

class MealDishListDiffCallback : DiffUtil.ItemCallback<UiMealDish>() {
    override fun areItemsTheSame(oldItem: UiMealDish, newItem: UiMealDish) =
        oldItem.dishScheduleId == newItem.dishScheduleId

    override fun areContentsTheSame(oldItem: UiMealDish, newItem: UiMealDish) = oldItem == newItem
}
