/*
 * Wraps an owner producer and calls it afresh on each invoke without caching the result.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
