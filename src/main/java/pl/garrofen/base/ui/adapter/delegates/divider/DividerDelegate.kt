/*
 * Renders UiDivider items in a delegate-based list; the delegate inflates the divider layout into
 * a holder and binds no item data.
 */
package pl.garrofen.base.ui.adapter.delegates.divider

import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.list.TypeBoundAdapterDelegate
import pl.garrofen.databinding.ItemDividerBinding

/**
 * Inflates with false so RecyclerView, not the inflater, attaches the view to its parent.
 */
class DividerDelegate : TypeBoundAdapterDelegate<UiDivider, DividerDelegate.DividerViewHolder>(
    UiDivider::class,
    { layoutInflater, viewGroup ->
        DividerViewHolder(ItemDividerBinding.inflate(layoutInflater, viewGroup, false))
    }
) {
    override fun bind(item: UiDivider, holder: DividerViewHolder) {
        with(holder.binding) {
            //Nothing to do here
        }
    }

    class DividerViewHolder(val binding: ItemDividerBinding) : RecyclerView.ViewHolder(binding.root)
}
