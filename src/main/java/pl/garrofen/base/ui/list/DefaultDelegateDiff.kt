/*
 * DiffUtil callback that matches list items by generateId and treats them as unchanged only when
 * they are equal by ==.
 */
package pl.garrofen.base.ui.list

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Lets this package use the adapter package's AdapterDelegate under its short name.
 */
typealias AdapterDelegate<T> = pl.garrofen.base.ui.adapter.AdapterDelegate<T>

object DefaultDelegateDiff : DiffUtil.ItemCallback<BaseDelegateItem>() {
    override fun areItemsTheSame(oldItem: BaseDelegateItem, newItem: BaseDelegateItem) =
        oldItem.generateId() == newItem.generateId()

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: BaseDelegateItem, newItem: BaseDelegateItem) = oldItem == newItem
}
