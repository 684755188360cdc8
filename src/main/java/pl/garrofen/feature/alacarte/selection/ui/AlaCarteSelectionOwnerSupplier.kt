/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier.
 */
package pl.garrofen.feature.alacarte.selection.ui

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class AlaCarteSelectionOwnerSupplier(private val ownerProducer: () -> Any) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The producer runs on each call, and a result that is not a ViewModelStoreOwner makes this
     * cast throw ClassCastException.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
