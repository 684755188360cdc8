/*
 * Holds drawer and user-name state as LiveData, shared by the home activity and its fragments; per
 * the Hilt module there is one instance per activity-retained scope. Fragments lock the drawer on
 * pause and unlock it on start, and drawer clicks go out through a SingleLiveEvent.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.MenuItem
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import pl.garrofen.base.ui.viewmodel.SingleLiveEvent
import pl.garrofen.feature.mydiet.ui.home.model.UserNameModel

class MyDietActivityBoundViewModel {

    private val _shouldOpenDrawer = MutableLiveData<Boolean>()
    private val _lockDrawer = MutableLiveData<Boolean>()
    private val _clickedDrawerItemId = SingleLiveEvent<MenuItem>()
    private val _userName = MutableLiveData<UserNameModel>()

    val shouldOpenDrawer: LiveData<Boolean>
        get() = _shouldOpenDrawer

    val lockDrawer: LiveData<Boolean>
        get() = _lockDrawer

    val clickedDrawerItemId: LiveData<MenuItem>
        get() = _clickedDrawerItemId

    val userName: LiveData<UserNameModel>
        get() = _userName

    /**
     * postValue lets these lifecycle and name calls come from any thread; observers get the value
     * on the main thread.
     */
    fun onFragmentStart() {
        _lockDrawer.postValue(false)
    }

    fun onFragmentPause() {
        _lockDrawer.postValue(true)
    }

    fun openDrawer() {
        _shouldOpenDrawer.value = true
    }

    fun onDrawerItemClick(item: MenuItem) {
        _clickedDrawerItemId.value = item
    }

    fun setUserName(firstName: String, lastName: String) {
        _userName.postValue(UserNameModel(firstName, lastName))
    }

}
