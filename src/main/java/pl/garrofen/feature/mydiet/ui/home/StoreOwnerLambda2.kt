/*
 * Obtains the ViewModelStoreOwner by invoking the wrapped producer each time it runs.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerLambda2(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() }
