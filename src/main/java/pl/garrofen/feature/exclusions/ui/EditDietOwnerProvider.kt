/*
 * Sends edited exclusions for a diet owner to the repository and reports the outcome through one
 * LiveData. updateExclusions posts Progress, then runs the request on an io thread, maps the
 * response and passes it to the user profile updater. It then posts Success, or Error on failure.
 * Every call returns the same LiveData instance, so the results of separate requests land in one
 * stream. All subscriptions collect in one CompositeDisposable that dispose() ends.
 */
package pl.garrofen.feature.exclusions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Unit
import pl.garrofen.feature.common.dietowner.network.model.NetworkEditDietOwnerBody
import pl.garrofen.feature.common.dietowner.repository.DietOwnerRepository
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.userdata.ui.mapper.DietOwnerMapper
import timber.log.Timber

class EditDietOwnerProvider @Inject constructor(
    private val repository: DietOwnerRepository,
    private val dietOwnerMapper: DietOwnerMapper,
    private val userProfileUpdater: UserProfileUpdater
) {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Shared by all calls; it is filled through postValue because results arrive on a background
     * thread.
     */
    private val updateExclusionsFetchState = MutableLiveData<FetchState<Unit>>()

    fun updateExclusions(exclusions: UiExclusions): LiveData<FetchState<Unit>> {
        updateExclusionsFetchState.postValue(FetchState.Progress())
        val networkBody = NetworkEditDietOwnerBody(exclusions.userId, exclusions.exclusions)
        compositeDisposable += repository.editDietOwner(networkBody)
            .map { dietOwnerMapper.mapFromNetwork(it) }
            .doOnSuccess {
                // Runs before the Success post, so the stored profile already holds the new owner
                // when observers see Success.
                userProfileUpdater.updateDietOwner(it)
            }
            // only completion matters to observers, the updated owner is dropped
            .map { }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: " + it)
                    updateExclusionsFetchState.postValue(FetchState.Error(it))
                },
                onSuccess = {
                    updateExclusionsFetchState.postValue(FetchState.Success(it))
                }
            )
        return updateExclusionsFetchState
    }

    /**
     * After this, any subscription later added to the composite is disposed at once, so call it
     * only when the provider is no longer used.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}
