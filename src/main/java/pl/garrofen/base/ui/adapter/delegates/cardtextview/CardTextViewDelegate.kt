/*
 * Shows a UiCardTextView item's title in a card layout: the factory passed to the superclass
 * inflates the binding unattached to the parent, and the view holder keeps that binding so bind
 * can set the text view directly.
 */
package pl.garrofen.base.ui.adapter.delegates.cardtextview

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemCardTextViewBinding

class CardTextViewDelegate : TypeBoundAdapterDelegate<UiCardTextView, CardTextViewDelegate.CardTextViewViewHolder>(
    UiCardTextView::class,
    { layoutInflater, parent ->
        val binding = ItemCardTextViewBinding.inflate(layoutInflater, parent, false)

        CardTextViewViewHolder(binding)
    }
) {

    override fun bind(
        item: UiCardTextView,
        holder: CardTextViewViewHolder
    ) {
        with(holder.binding) {
            textView.text = item.title
        }
    }

    class CardTextViewViewHolder(val binding: ItemCardTextViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
