/*
 * Provides the ViewModelProvider.Factory for a lazily resolved owner, choosing the owner's default
 * factory when it implements HasDefaultViewModelProviderFactory and the fragment's default factory
 * otherwise.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault9(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // ownerDelegate.value forces the owner producer to run if it has not already; a null from
        // the safe cast sends the lookup to viewModelFragment.defaultViewModelProviderFactory
        // instead.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelFragment.defaultViewModelProviderFactory
        }
    }
}
