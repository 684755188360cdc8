package pl.garrofen.feature.changedailydeliveryaddress.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/**
 * Supplies creation extras for the view model: the producer's extras if present,
 * otherwise the owner's defaults, otherwise empty extras.
 */
class ChangeDailyDeliveryAddressCreationExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * The producer is asked first and the owner is resolved only when it yields null, so a
     * supplied producer never forces the lazy owner; an owner without a default factory gets empty
     * extras instead of failing.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
}
