/*
 * Produces creation extras for a view model. An explicit producer, when one is given, decides the
 * result. Otherwise the lazily resolved owner supplies its default extras if it offers a default
 * factory, and empty extras if it does not.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MyDietFragmentV2ViewModelsDefault9(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerLazy.value.let {
            val factory = it as? HasDefaultViewModelProviderFactory
            factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
}
