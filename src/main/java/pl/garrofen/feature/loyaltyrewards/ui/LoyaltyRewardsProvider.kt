/*
 * Loads the user profile, maps it and passes it to the profile updater, then switches to a paged
 * stream of loyalty rewards and posts each paged result into one shared LiveData. Each getRewards
 * call clears the previous subscription chain, so only the latest chain posts results. Each result
 * bundles the list, a fetch state that follows whichever data source the factory currently holds,
 * and a retry action that invalidates that source. A failure before paging starts posts an empty
 * response in the initial-failed state instead.
 */
package pl.garrofen.feature.loyaltyrewards.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toObservable

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.loyaltyrewards.network.pagination.LoyaltyRewardsSourceFactory
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper

class LoyaltyRewardsProvider @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val userProfileResponseMapper: UserProfileResponseMapper,
    private val rewardsSourceFactory: LoyaltyRewardsSourceFactory,
    private val userProfileUpdater: UserProfileUpdater
) {

    companion object {
        private const val INITIAL_PAGE_SIZE = 30
        private const val PAGE_SIZE = 15
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * The same instance is returned by every getRewards call, so observers keep one object across
     * reloads.
     */
    private val pagedRewardsResponse = MutableLiveData<PagedResponse<UiLoyaltyReward>>()

    fun getRewards(): MutableLiveData<PagedResponse<UiLoyaltyReward>> {
        // clear disposes the old chain but keeps the container usable; after dispose, anything
        // added is disposed at once.
        compositeDisposable.clear()
        compositeDisposable += userDataRepository.getUserProfile()
            .map { userProfileResponseMapper.mapFromNetwork(it) }
            .doOnSuccess { userProfileUpdater.update(it) }
            .flatMapObservable { getRewardsPagedList() }
            .subscribeBy(onError = {
                // Empty list with a failed initial fetch state
                val errorResponse = PagedResponse<UiLoyaltyReward>(
                    MutableLiveData(),
                    MutableLiveData(PagedFetchState.InitialFetchFailed(it)),
                    {}
                )
                pagedRewardsResponse.postValue(errorResponse)
            }, onNext = pagedRewardsResponse::postValue)

        return pagedRewardsResponse
    }

    private fun getRewardsPagedList(): Observable<PagedResponse<UiLoyaltyReward>> {

        // Placeholders are off, so the first load asks for 30 items and each later page asks for
        // 15.
        val pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(INITIAL_PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .build()

        return rewardsSourceFactory.toObservable(pagedListConfig)
            .map {
                PagedResponse(
                    MutableLiveData(it),
                    rewardsSourceFactory.sourceLiveData.switchMap { source ->
                        source.fetchState
                    },
                    { rewardsSourceFactory.sourceLiveData.value?.invalidate() }
                )
            }
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}
