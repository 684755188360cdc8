/*
 * Loads the user's delivery addresses from the repository on an IO thread and maps them to UI
 * items, with one address checked and an add-address button at the end. Progress and then the
 * outcome go into one LiveData that every call reuses. dispose() cancels every fetch started so
 * far.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.garrofen.feature.chooseadeliveryaddress.ChooseADeliveryAddressResponseMapper
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiAddNewDeliveryAddressButton
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.repository.DeliveryAddressRepository
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import javax.inject.Inject

class ChooseADeliveryAddressProvider @Inject constructor(
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val chooseADeliveryAddressResponseMapper: ChooseADeliveryAddressResponseMapper
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared across calls: each reload writes into this same instance, so observers from earlier
     * calls also see later results.
     */
    private val deliveryAddressesFetchState = MutableLiveData<FetchState<List<UiChooseADeliveryAddressItem>>>()

    fun getDeliveryAddresses(): LiveData<FetchState<List<UiChooseADeliveryAddressItem>>> {
        deliveryAddressesFetchState.postValue(FetchState.Progress())

        // Remember the address checked in the previous result so it stays selected after reloading
        var lastAddressId: Long? = null
        // Because postValue above only schedules the update on the main thread, value here still
        // holds the previous result. For example, if the last Success had itemId 7 checked,
        // lastAddressId becomes 7.
        deliveryAddressesFetchState.value?.let {
            if (it is FetchState.Success) {
                for (item in it.result) {
                    if ((item is UiDeliveryAddress) && item.isChecked) {
                        lastAddressId = item.itemId
                    }
                }
            }
        }

        val disposable =
            deliveryAddressRepository
                .getDeliveryAddresses()
                .map { chooseADeliveryAddressResponseMapper.mapFromNetwork(it) }
                .map {
                    val mutableList = mutableListOf<UiChooseADeliveryAddressItem>()
                    val deliveryData = it.deliveryData
                    // If the remembered id, say 7, is not in the new list, no address ends up
                    // checked.
                    if (lastAddressId != null) {
                        deliveryData.filter { it.itemId == lastAddressId }.forEach {
                            it.isChecked = true
                        }
                    } else {
                        // With no previous selection the first address is checked. An empty list
                        // makes first() throw, which reaches onError.
                        deliveryData.first().isChecked = true
                    }
                    mutableList.addAll(deliveryData)
                    // The add-address button is appended after all addresses, so it is always the
                    // last item.
                    mutableList.add(UiAddNewDeliveryAddressButton(0L))
                    mutableList.toList()
                }
                .subscribeOn(Schedulers.io())
                .subscribeBy(
                    onError = { deliveryAddressesFetchState.notifyError(it) },
                    onSuccess = { deliveryAddressesFetchState.notifySuccess(it) }
                )

        // Tracked so dispose() can cancel a fetch that is still running.
        compositeDisposable += disposable

        return deliveryAddressesFetchState
    }

    fun dispose() {
        // After this, CompositeDisposable disposes anything added to it at once, so later calls
        // post Progress but never a result.
        compositeDisposable.dispose()
    }
}
