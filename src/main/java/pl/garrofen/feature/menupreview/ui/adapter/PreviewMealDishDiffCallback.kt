/*
 * DiffUtil rules for preview dishes: ids decide whether two items are the same row, and equals
 * decides whether that row must be redrawn.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish

class PreviewMealDishDiffCallback : DiffUtil.ItemCallback<PreviewMealDish>() {

    override fun areItemsTheSame(oldItem: PreviewMealDish, newItem: PreviewMealDish): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PreviewMealDish, newItem: PreviewMealDish): Boolean = oldItem == newItem
}
