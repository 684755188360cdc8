/*
 * Base delegate that creates holders through a supplied factory and narrows items and holders to
 * concrete types before calling bind.
 */
package pl.garrofen.base.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapterDelegate<T : BaseDelegateItem, VH : RecyclerView.ViewHolder>(
        private val viewHolderProvider: (LayoutInflater, ViewGroup) -> VH
) : AdapterDelegate<BaseDelegateItem> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            viewHolderProvider(LayoutInflater.from(parent.context), parent)

    override fun onBindViewHolder(item: BaseDelegateItem, holder: RecyclerView.ViewHolder) {
        // These casts are unchecked, so they rely on isForViewType having routed only matching
        // items and holders to this delegate.
        @Suppress("UNCHECKED_CAST")
        bind(item as T, holder as VH)
    }

    abstract fun bind(item: T, holder: VH)
}
