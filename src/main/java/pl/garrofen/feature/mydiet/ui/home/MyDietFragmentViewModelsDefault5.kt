/*
 * Returns the factory for building the view model from a lazily obtained ViewModelStoreOwner,
 * taking the owner's default factory if it has one, otherwise the fragment's.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault5(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value triggers the owner producer once; if the owner does not implement
        // HasDefaultViewModelProviderFactory, as? gives null and the elvis operator chooses
        // viewModelFragment's default factory.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelFragment.defaultViewModelProviderFactory
        }
    }
}
