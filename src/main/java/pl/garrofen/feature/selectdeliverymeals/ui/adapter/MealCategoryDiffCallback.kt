/*
 * Lets DiffUtil match category rows by id and rebind a row only when equals finds any field
 * changed.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import androidx.recyclerview.widget.DiffUtil

internal class MealCategoryDiffCallback : DiffUtil.ItemCallback<MealCategory>() {

    override fun areItemsTheSame(oldItem: MealCategory, newItem: MealCategory): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MealCategory, newItem: MealCategory): Boolean = oldItem == newItem
}
