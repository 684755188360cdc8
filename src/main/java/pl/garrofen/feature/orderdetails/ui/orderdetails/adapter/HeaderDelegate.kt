/*
 * Adapter delegate that renders UiHeader items as a single heading text row.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.adapter.AdapterDelegate
import pl.garrofen.databinding.ItemHeadingRecyclerviewTextBinding
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiHeader
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItem

class HeaderDelegate : AdapterDelegate<UiOrderDetailsItem> {
    override fun isForViewType(item: UiOrderDetailsItem): Boolean = item is UiHeader

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view.
     */
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(ItemHeadingRecyclerviewTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * The casts assume the adapter pairs only UiHeader items with holders this delegate built. The
     * title replaces any earlier text when a holder is reused.
     */
    override fun onBindViewHolder(item: UiOrderDetailsItem, holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).binding.textView.text = (item as UiHeader).title
    }

    inner class ViewHolder(val binding: ItemHeadingRecyclerviewTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
