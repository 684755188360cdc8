/*
 * Loads and saves the user profile on the io scheduler and reports each call's progress, success
 * or error through LiveData. A fetch maps the response to a UI model and hands it to the profile
 * updater before success is reported. An update maps the UI model to a request and sends it. Both
 * share one CompositeDisposable, so dispose() cancels running work, and RxJava disposes anything
 * added afterwards at once.
 */
package pl.garrofen.feature.userdata.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.userdata.ui.mapper.UserProfileRequestMapper
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper
import pl.garrofen.feature.userdata.ui.model.UiUpdateUserProfile
import pl.garrofen.feature.userdata.ui.model.UiUserProfile

class UserDataProvider @Inject constructor(
    private val repository: UserDataRepository,
    private val userProfileUpdater: UserProfileUpdater,
    private val responseMapper: UserProfileResponseMapper,
    private val requestMapper: UserProfileRequestMapper
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every getUserData call returns this same instance, so repeated fetches feed one stream and
     * observers see each new Progress.
     */
    private val userProfileFetchState = MutableLiveData<FetchState<UiUserProfile>>()

    private val userProfileUpdateState = MutableLiveData<FetchState<Unit>>()

    fun getUserData(): LiveData<FetchState<UiUserProfile>> {
        // postValue works from any thread; Progress is queued before the request is subscribed.
        userProfileFetchState.postValue(FetchState.Progress())

        val single = repository.getUserProfile()
            .map { responseMapper.mapFromNetwork(it) }
            .doOnSuccess { userProfileUpdater.update(it) }
            .subscribeOn(Schedulers.io())

        compositeDisposable += single.subscribeBy(
            onError = {
                userProfileFetchState.notifyError(it)
            },
            onSuccess = {
                userProfileFetchState.notifySuccess(it)
            }
        )

        return userProfileFetchState
    }

    fun updateUserProfile(userProfile: UiUpdateUserProfile): LiveData<FetchState<Unit>> {
        userProfileUpdateState.postValue(FetchState.Progress())

        // Starting from Single.just keeps the mapping inside the chain on the io thread, so a
        // mapper exception reaches onError instead of being thrown to the caller.
        val single = Single.just(userProfile)
            .map { requestMapper.mapToNetwork(it) }
            .flatMap { repository.updateUserProfile(it) }
            .subscribeOn(Schedulers.io())

        compositeDisposable += single.subscribeBy(
            onError = {
                userProfileUpdateState.notifyError(it)
            },
            onSuccess = {
                userProfileUpdateState.notifySuccess(it)
            }
        )

        return userProfileUpdateState
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
