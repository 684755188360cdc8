/*
 * Yields CreationExtras by preferring the supplied extras producer, then the owner's
 * defaultViewModelCreationExtras, and finally CreationExtras.Empty when neither applies.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    /**
     * When extrasProducer is non-null its result is used and the owner is never resolved here;
     * otherwise the owner Lazy is forced and checked with as?.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
