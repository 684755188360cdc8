package pl.garrofen.base.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Wrapper for easier LiveData observing with the view lifecycle owner
 */
interface ViewLifecycleOwner {
    fun getViewLifecycleOwner(): LifecycleOwner

    /**
     * Observation is bound to viewLifecycleOwner, so updates stop when that lifecycle is destroyed
     * rather than the host's own.
     */
    fun <T> LiveData<T>.observeBy(observer: (T) -> Unit) {
        observe(
            getViewLifecycleOwner(),
            Observer {
                observer(it)
            }
        )
    }

    /** Same as [LiveData.observeBy], for a call with the LiveData as argument; gives the LiveData back. */
    fun <T> observeBy(liveData: LiveData<T>, observer: (T) -> Unit): LiveData<T> =
        liveData.apply { observeBy(observer) }
}
