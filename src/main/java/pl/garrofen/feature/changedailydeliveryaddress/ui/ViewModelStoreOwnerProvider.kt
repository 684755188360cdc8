/*
 * Wraps an owner-producing function and calls it again on each invocation, keeping no result here.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
