/*
 * Lazily builds a list adapter and caches it; a callback passed to the lifecycle owner's onDestroy
 * clears the cache, so the next read of value builds a new adapter.
 */
package pl.garrofen.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import kotlin.Lazy

class ListAdapterLazy<T : ListAdapter<*, *>>(
    private val listAdapterProducer: () -> T,
    private val lifecycleOwnerProducer: () -> LifecycleOwner,
) : Lazy<T> {

    private var cached: T? = null

    override val value: T
        get() {
            return cached
                ?: run {
                    lifecycleOwnerProducer().onDestroy {
                        cached = null
                    }
                    listAdapterProducer().also { cached = it }
                }
        }

    override fun isInitialized() = cached != null

}
