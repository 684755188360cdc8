/*
 * DiffUtil rules for preview meals: items are the same row when ids match and are redrawn when
 * equals says they differ.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.menupreview.network.model.Meal

class MenuPreviewMealsDiffCallback : DiffUtil.ItemCallback<Meal>() {

    override fun areItemsTheSame(oldItem: Meal, newItem: Meal): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Meal, newItem: Meal): Boolean = oldItem == newItem
}
