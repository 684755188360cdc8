/*
 * Shows section heading text in a delegate-based list: UiSectionDescription items are matched by
 * their class, inflated into a heading-text layout, and bound by copying the title into its text
 * view.
 */
package pl.garrofen.base.ui.adapter.delegates.sectiondescription

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemHeadingRecyclerviewTextBinding

class SectionDescriptionDelegate :
    TypeBoundAdapterDelegate<UiSectionDescription, SectionDescriptionDelegate.SelectionDescriptionViewHolder>(
        UiSectionDescription::class,
        { layoutInflater, viewGroup ->
            SelectionDescriptionViewHolder(
                ItemHeadingRecyclerviewTextBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            )
        }
    ) {
    override fun bind(item: UiSectionDescription, holder: SelectionDescriptionViewHolder) {
        with(holder.binding) {
            // Set on every bind, since a recycled holder may still show the previous item's title.
            textView.text = item.title
        }
    }

    class SelectionDescriptionViewHolder(val binding: ItemHeadingRecyclerviewTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
