/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing that owner's resolution on
 * first call.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class StoreLambda13(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore }
