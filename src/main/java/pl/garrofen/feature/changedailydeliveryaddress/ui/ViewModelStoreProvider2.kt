/*
 * Reads the ViewModelStore from the lazy owner, and that access resolves the owner if no earlier
 * caller has.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider2(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
