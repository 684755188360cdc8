package pl.garrofen.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

// Emits a pair once both sources have produced a value, then on every later change of either one
fun <A, B> LiveData<A>.latestWith(other:    LiveData<B>):
        MediatorLiveData<Pair<A, B>> {
    val data = MediatorLiveData<Pair<A, B>>()
    // A null value from a source counts as "not yet emitted", so no pair goes out while the other
    // side holds null.
    var a: A? = null
    var b: B? = null
    data.addSource(this) {
        a = it
        if (b != null) {
            data.value = Pair(it, b!!)
        }
    }
    data.addSource(other) {
        b = it

        if (a != null) {
            data.value = Pair(a!!, it)
        }
    }
    return data
}
