/*
 * Delegate that accepts an item when it is an instance of the given class, subclasses included,
 * checked through Class.isInstance.
 */
package pl.garrofen.base.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass

abstract class TypeBoundAdapterDelegate<T : BaseDelegateItem, VH : RecyclerView.ViewHolder>(
        private val type: KClass<T>,
        viewHolderProvider: (LayoutInflater, ViewGroup) -> VH
) : BaseAdapterDelegate<T, VH>(viewHolderProvider) {

    override fun isForViewType(item: BaseDelegateItem): Boolean = type.java.isInstance(item)
}
