package pl.garrofen.extensions

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

fun <T: ViewBinding> Activity.viewBinding(
    bindingProducer: (LayoutInflater) -> T
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    // Reads layoutInflater on first access, so the activity must be attached by then.
    bindingProducer(layoutInflater)
}
