/*
 * Determines the ViewModelProvider.Factory from a lazily produced ViewModelStoreOwner, taking its
 * default factory when available and otherwise the default factory of the captured fragment.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault8(
    private val viewModelFragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // The lazy owner is resolved on this line; an owner that offers
        // HasDefaultViewModelProviderFactory wins, and any other owner makes the safe cast null so
        // the fragment's factory is returned.
        ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: viewModelFragment.defaultViewModelProviderFactory
        }
    }
}
