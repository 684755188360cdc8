/*
 * DiffUtil rules for diet details rows: itemId marks the same row, and equals decides whether its
 * content changed.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.adapter

import androidx.recyclerview.widget.DiffUtil
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDetailsItem

class DietDetailsDiffCallback : DiffUtil.ItemCallback<DietDetailsItem>() {
    override fun areItemsTheSame(oldItem: DietDetailsItem, newItem: DietDetailsItem) = oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: DietDetailsItem, newItem: DietDetailsItem) = oldItem == newItem
}
