/*
 * Relays destination ids through LiveData; navigate() must run on the main thread, and new
 * observers receive the last id.
 */
package pl.garrofen.utils.navigation

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class BottomNavigationActivityViewModel {

    private val _navigate = MutableLiveData<Int>()
    val navigate: LiveData<Int>
        get() = _navigate

    fun navigate(@IdRes destinationId: Int) {
        _navigate.value = destinationId
    }

}
