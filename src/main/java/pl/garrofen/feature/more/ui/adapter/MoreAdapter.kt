/*
 * Shows a fixed list of MoreItem entries in a RecyclerView, each row with a title from a string
 * resource and a drawable icon, and reports a tap by passing that row's destination to the
 * supplied callback. Rows are inflated from ItemMoreBinding and tinted through StyleProvider each
 * time they are bound.
 */
package pl.garrofen.feature.more.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.ItemMoreBinding
import pl.garrofen.feature.more.ui.MoreItem
import pl.garrofen.feature.more.ui.MoreScreenDestinations

class MoreAdapter(
    private val context: Context,
    private val items: List<MoreItem>,
    private val moreItemClickListener: (MoreScreenDestinations) -> Unit,
    private val styleProvider: StyleProvider,
) : RecyclerView.Adapter<MoreAdapter.MoreViewHolder>() {

    inner class MoreViewHolder(val binding: ItemMoreBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(context), parent, false)

        return MoreViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Reads the item at this position and fills a possibly recycled row. The click listener is
     * replaced on every bind, so a reused row reports the destination of the item it currently
     * shows.
     */
    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        val moreItem = items[position]

        with(holder.binding) {
            moreItemTextView.text = context.getString(moreItem.title)
            icon.setImageDrawable(context.getDrawable(moreItem.iconDrawable))

            root.setOnClickListener {
                moreItemClickListener.invoke(moreItem.destination)
            }

            styleProvider.styleDrawableWithMainColor(imageView)
            styleProvider.styleDrawableWithMainColor(icon)
        }
    }
}
