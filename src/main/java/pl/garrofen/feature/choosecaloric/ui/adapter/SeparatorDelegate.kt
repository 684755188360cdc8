/*
 * Adapter delegate for separator rows in the caloric list. It claims only UiSeparator items and
 * inflates a separator view without attaching it to the parent. It binds nothing because the row
 * shows no item data, and its inner ViewHolder only keeps the binding.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemSeparatorBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiSeparator

class SeparatorDelegate : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiSeparator

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(item: UiChooseCaloricItem, holder: RecyclerView.ViewHolder) = Unit

    inner class ViewHolder(val binding: ItemSeparatorBinding) : RecyclerView.ViewHolder(binding.root)
}
