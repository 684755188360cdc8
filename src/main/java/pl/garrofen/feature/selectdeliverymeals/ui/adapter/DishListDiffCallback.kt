/*
 * Lets DiffUtil match meal rows by itemId and rebind a row only when equals finds any field
 * changed.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import androidx.recyclerview.widget.DiffUtil

internal class DishListDiffCallback : DiffUtil.ItemCallback<UiMealItem>() {

    override fun areItemsTheSame(oldItem: UiMealItem, newItem: UiMealItem): Boolean = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: UiMealItem, newItem: UiMealItem): Boolean = oldItem == newItem
}
