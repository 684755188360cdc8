/*
 * PagedListAdapter counterpart of BaseListAdapter that tolerates null items, which paged lists
 * return for placeholders that are not yet loaded.
 */
package pl.garrofen.base.ui.list

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("LeakingThis")
abstract class BasePagedListAdapter(
        vararg delegates: AdapterDelegate<BaseDelegateItem>
) : PagedListAdapter<BaseDelegateItem, RecyclerView.ViewHolder>(DefaultDelegateDiff) {

    private val delegateManager = AdapterDelegateManager<BaseDelegateItem>()

    init {
        delegates.forEach { delegateManager.addDelegate(it) }
    }

    /**
     * A null item gets view type 0, so it is shown with a holder from the first registered
     * delegate.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let { delegateManager.getViewType(it) } ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are left unbound.
        getItem(position)?.let { delegateManager.onBindViewHolder(it, holder) }
    }
}
