/*
 * Runs the owner producer and casts whatever it returns to ViewModelStoreOwner; a null or
 * differently typed result throws here.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class MyDietFragmentViewModelsDefault7(
    private val ownerProducer: Function0<*>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
