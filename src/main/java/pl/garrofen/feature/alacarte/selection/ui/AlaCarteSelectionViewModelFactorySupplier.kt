/*
 * Acts as a no-argument function that yields the ViewModelProvider.Factory, checking the Lazy
 * owner first and the fragment second.
 */
package pl.garrofen.feature.alacarte.selection.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Uses the owner's default factory if it has one, otherwise the fragment's. */
class AlaCarteSelectionViewModelFactorySupplier(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the Lazy on first use; an owner that does not implement
        // HasDefaultViewModelProviderFactory gives null here, so the fragment's factory is
        // returned.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
