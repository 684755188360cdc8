/*
 * Sends RecyclerView work to registered delegates. Each delegate's view type is its registration
 * index. getViewType picks the first delegate that accepts an item, and the create and bind calls
 * then look that delegate up by type.
 */
package pl.garrofen.base.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AdapterDelegateManager<T>() {

    private val delegates: MutableMap<Int, AdapterDelegate<T>> = mutableMapOf()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Using the current size as the key numbers delegates 0, 1, 2 in the order they are added,
        // so keys never repeat.
        delegates.put(delegates.size, delegate)
    }

    fun getViewType(item: T): Int {
        // mutableMapOf keeps insertion order, so the earliest delegate that accepts the item wins
        // and hides any later one that accepts the same items. If no delegate matches, this
        // throws.
        return delegates.entries.firstOrNull { delegate ->
            delegate.value.isForViewType(
                item
            )
        }?.key ?: throw IllegalArgumentException("No proper adapter delegate defined")
    }

    fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (val delegate = delegates[viewType]) {
            null -> throw IllegalArgumentException("Unsupported viewType: $viewType")
            else -> delegate.onCreateViewHolder(parent)
                ?: throw IllegalArgumentException("Unsupported viewType: $viewType")
        }
    }

    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) {
        // The type is recomputed from the item rather than read from the holder, so binding
        // follows whichever delegate accepts the item now.
        when (val delegate = delegates[getViewType(item)]) {
            null -> throw IllegalArgumentException("Unsupported viewType: ${getViewType(item)}")
            else -> delegate.onBindViewHolder(item, holder)
        }
    }
}
