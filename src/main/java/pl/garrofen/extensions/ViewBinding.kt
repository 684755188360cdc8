package pl.garrofen.extensions

import android.app.Activity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T: ViewBinding> Activity.viewBinding(
    bindingProducer: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Reads layoutInflater on first access, so the activity must be attached by then.
    bindingProducer(layoutInflater)
}

/**
 * A binding that lives as long as the fragment's view: it is dropped when the view is destroyed, so the
 * next view gets a fresh one.
 */
fun <T : ViewBinding> Fragment.viewBinding(
    bindingProducer: (LayoutInflater) -> T
): Lazy<T> = object : Lazy<T> {
    private var cached: T? = null

    init {
        viewLifecycleOwnerLiveData.observe(this@viewBinding) { owner -> owner?.onDestroy { cached = null } }
    }

    override val value: T
        get() = cached ?: bindingProducer(layoutInflater).also { cached = it }

    override fun isInitialized() = cached != null
}
