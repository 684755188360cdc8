/*
 * Renders the select-button row for UiSelectButton items, styling its background, label and arrow
 * through StyleProvider. Unlike the other delegates here, it passes no item with the tap. Taps go
 * to ChooseCaloricRecyclerViewAdapter.ChooseButtonClickListener with no argument.
 */
package pl.garrofen.feature.choosecaloric.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemButtonSelectBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiChooseCaloricItem
import pl.garrofen.feature.choosecaloric.ui.model.UiSelectButton

class SelectButtonDelegate(
    private val chooseButtonClickListener: ChooseCaloricRecyclerViewAdapter.ChooseButtonClickListener,
    private val styleProvider: StyleProvider
) : AdapterDelegate<UiChooseCaloricItem> {

    override fun isForViewType(item: UiChooseCaloricItem): Boolean = item is UiSelectButton

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder = ViewHolder(
        ItemButtonSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        item: UiChooseCaloricItem,
        holder: RecyclerView.ViewHolder,
    ) {
        // The item is cast only to check its type; none of its data is read.
        item as UiSelectButton
        holder as ViewHolder

        holder.binding.apply {
            // Background, text and arrow are styled separately so all three take the StyleProvider
            // colours on every bind.
            styleProvider.styleViewBackgroundColor(viewButtonSelect)
            styleProvider.styleTextViewWithTextColor(selectText)
            styleProvider.styleDrawableWithTextColor(arrowNext)
            // Only the viewButtonSelect area responds to taps, not the whole item root.
            viewButtonSelect.setOnClickListener { chooseButtonClickListener.onChooseButtonClicked() }
        }
    }

    inner class ViewHolder(val binding: ItemButtonSelectBinding) : RecyclerView.ViewHolder(binding.root)
}
