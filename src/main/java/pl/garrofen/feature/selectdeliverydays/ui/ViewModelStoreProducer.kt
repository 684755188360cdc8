/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, which resolves that owner on
 * the first invocation.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
