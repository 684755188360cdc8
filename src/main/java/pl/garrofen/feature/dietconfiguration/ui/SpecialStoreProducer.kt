/*
 * Returns the ViewModelStore of the lazily resolved owner, which resolves the owner on the first
 * call.
 */
package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
