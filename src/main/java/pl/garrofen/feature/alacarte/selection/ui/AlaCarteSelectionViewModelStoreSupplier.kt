/*
 * Supplies the ViewModelStore of a lazily resolved owner as a no-argument function.
 */
package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class AlaCarteSelectionViewModelStoreSupplier(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The first call forces the Lazy, and each call then reads that owner's store.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
