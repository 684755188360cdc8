/*
 * Loads contact data for the UI. getContactData posts a Progress state, then subscribes to the
 * repository on the IO scheduler and maps the network response through ContactMapper. The result
 * is a Success or an Error in one MutableLiveData. Every subscription is collected so that dispose
 * can cancel them together.
 */
package pl.garrofen.feature.contact.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.contact.ContactMapper
import pl.garrofen.feature.contact.repository.ContactRepository
import pl.garrofen.feature.contact.ui.model.UiContact
import timber.log.Timber

class ContactProvider @Inject constructor(
    private val repository: ContactRepository,
    private val mapper: ContactMapper
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every call returns this same LiveData instance, so observers of an earlier call also see
     * later results.
     */
    private val contactFetchState: MutableLiveData<FetchState<UiContact>> = MutableLiveData()
    fun getContactData(): LiveData<FetchState<UiContact>> {
        contactFetchState.postValue(FetchState.Progress())
        // No observeOn is applied, so the callbacks run on an IO thread, and postValue allows the
        // error state to be set from there. Each call adds another subscription.
        compositeDisposable += repository.getCompanyContactData()
            .map(mapper::mapFromNetwork)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = contactFetchState::notifySuccess,
                onError = {
                    Timber.e("FetchState Error: $it")
                    contactFetchState.postValue(FetchState.Error(it))
                }
            )
        return contactFetchState
    }

    /**
     * Once a CompositeDisposable is disposed, it disposes anything added later at once. A
     * getContactData call made after this never delivers a result.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
