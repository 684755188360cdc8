/*
 * Forwards every call to the wrapped owner producer and keeps no cached result of its own.
 */
package pl.garrofen.feature.mydiet.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class MyDietFragmentV2ViewModelsDefault7(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> { override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() }
