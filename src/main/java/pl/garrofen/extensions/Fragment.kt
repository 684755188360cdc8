package pl.garrofen.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

/** A list adapter that lives as long as the fragment's view, so it does not hold a destroyed view. */
fun <T : ListAdapter<*, *>> Fragment.listAdapter(listAdapterProducer: () -> T): Lazy<T> =
    ListAdapterLazy(listAdapterProducer) { viewLifecycleOwner }

/**
 * Runs action once, on the first ON_DESTROY this owner reaches after the call.
 */
fun LifecycleOwner.onDestroy(action: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // The observer removes itself first, so it never fires twice and the lifecycle drops
            // its hold on action.
            owner.lifecycle.removeObserver(this)
            action()
        }
    })
}
