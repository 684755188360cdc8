/*
 * Produces CreationExtras for a view model lookup, preferring an explicit producer and falling
 * back to the owner's defaults.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ExtrasLambda14(val extrasProducer: (() -> CreationExtras)?, val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only on this fallback path, never when a producer is
            // given.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }
}
