/*
 * Runs a password change request on the RxJava io scheduler and reports its progress through a
 * single LiveData that is reused across calls. Each call first posts Progress, then posts Success
 * or Error when the repository's result arrives. The owner must call dispose to drop pending
 * subscriptions.
 */
package pl.garrofen.feature.changepassword.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.changepassword.network.model.NetworkChangePasswordRequest
import pl.garrofen.feature.changepassword.repository.ChangePasswordRepository
import pl.garrofen.feature.common.model.FetchState
import timber.log.Timber

class ChangePasswordProvider @Inject constructor(
    private val repository: ChangePasswordRepository
) {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Every call returns this same instance, so an observer of an earlier request also sees the
     * states of later ones.
     */
    private val changePasswordState = MutableLiveData<FetchState<Unit>>()

    fun changePassword(body: NetworkChangePasswordRequest): LiveData<FetchState<Unit>> {
        // postValue is used here and in the callbacks because results arrive on an io thread, so
        // even Progress reaches observers asynchronously.
        changePasswordState.postValue(FetchState.Progress())

        compositeDisposable += repository.changePassword(body)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onSuccess = {
                    changePasswordState.postValue(FetchState.Success(it))
                },
                onError = {
                    Timber.e("FetchState Error: $it")
                    changePasswordState.postValue(FetchState.Error(it))
                }
            )

        return changePasswordState
    }

    /**
     * clear, unlike dispose, keeps the container usable, so later calls can still add
     * subscriptions.
     */
    fun dispose() = compositeDisposable.clear()
}
