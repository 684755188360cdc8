/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner, using the
 * owner's own default factory when it offers one and otherwise the fragment's default factory.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault10(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value forces the Lazy, so the owner must be producible by now; an
        // owner that is not a HasDefaultViewModelProviderFactory gives null and the fragment's
        // factory is used.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelFragment.defaultViewModelProviderFactory
        }
    }
}
