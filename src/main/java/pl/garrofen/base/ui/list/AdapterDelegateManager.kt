/*
 * Routes list items to delegates and uses each delegate's registration index as its RecyclerView
 * view type.
 */
package pl.garrofen.base.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedHashMap

class AdapterDelegateManager<T> {

    private val delegates = LinkedHashMap<Int, AdapterDelegate<T>>()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // Keys run 0, 1, 2 in insertion order, so adding a delegate never replaces an earlier one.
        delegates[delegates.size] = delegate
    }

    /**
     * The first match wins. With A added before B, an item both accept gets type 0, and an item no
     * delegate accepts throws IllegalArgumentException.
     */
    fun getViewType(item: T) =
            delegates.entries.find { (_, delegate) -> delegate.isForViewType(item) }?.key
                    ?: throw IllegalArgumentException("No proper adapter delegate defined for type: $item")

    fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            delegates[viewType]?.onCreateViewHolder(parent)
                    ?: throw IllegalArgumentException("Unsupported viewType: $viewType")

    fun onBindViewHolder(item: T, holder: RecyclerView.ViewHolder) {
        delegates[getViewType(item)]?.onBindViewHolder(item, holder)
                ?: throw IllegalArgumentException("Unsupported viewType: ${getViewType(item)}")
    }
}
