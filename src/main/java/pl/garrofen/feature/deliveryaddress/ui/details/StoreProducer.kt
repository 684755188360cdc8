/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first use.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class StoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
