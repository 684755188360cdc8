/*
 * Resolves which ViewModelProvider.Factory creates the view model, preferring the default factory
 * of the lazily produced owner and falling back to the fragment's own default factory.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault15(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The first access to ownerDelegate.value runs the owner producer; for example, an owner
        // implementing HasDefaultViewModelProviderFactory supplies its factory, while one that
        // does not falls through to the fragment.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelFragment.defaultViewModelProviderFactory
        }
    }
}
