/*
 * Wraps a function that produces a ViewModelStoreOwner and calls it again on every invocation.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
