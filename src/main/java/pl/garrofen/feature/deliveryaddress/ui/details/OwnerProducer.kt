/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; a non-owner throws
 * ClassCastException.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
