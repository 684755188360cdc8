/*
 * Returns the view model store of the lazily resolved owner, so the first call is what triggers
 * resolving that owner.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MyDietFragmentV2ViewModelsDefault8(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
