/*
 * ListAdapter that hands view-type choice, holder creation and binding to an
 * AdapterDelegateManager. The manager is filled from the constructor's delegates in argument
 * order, so the first argument gets view type 0.
 */
package pl.garrofen.base.ui.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

abstract class BaseListAdapter(
        vararg delegates: AdapterDelegate<BaseDelegateItem>
) : ListAdapter<BaseDelegateItem, RecyclerView.ViewHolder>(DefaultDelegateDiff) {

    private val delegateManager = AdapterDelegateManager<BaseDelegateItem>()

    init {
        delegates.forEach { delegateManager.addDelegate(it) }
    }

    override fun getItemViewType(position: Int) = delegateManager.getViewType(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            delegateManager.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegateManager.onBindViewHolder(getItem(position), holder)
    }

    override fun submitList(list: List<BaseDelegateItem>?) {
        // Copies the list so that resubmitting the same, mutated instance still runs a diff
        // instead of being skipped as unchanged.
        super.submitList(list?.let { ArrayList<BaseDelegateItem>(it) })
    }
}
