/*
 * Returns the ViewModelStore of a lazily resolved owner, so view models are kept in that owner's
 * store; the first call forces the Lazy.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault13(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
