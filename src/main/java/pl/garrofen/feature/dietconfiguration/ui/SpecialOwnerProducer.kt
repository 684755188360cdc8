/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner; an object of any other type
 * throws ClassCastException.
 */
package pl.garrofen.feature.dietconfiguration.ui

import androidx.lifecycle.ViewModelStoreOwner

class SpecialOwnerProducer(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
