/*
 * Supplies the loyalty referrals screen with observable state: referral data derived from the user
 * profile, a paged referral list, and referral link generation. Each one-shot request posts
 * Progress at once, then Success or Error from its Rx subscription, onto a LiveData field that is
 * reused across calls, so observers of an earlier return also see later results. All Rx
 * subscriptions go into one CompositeDisposable, which dispose() clears. The paged list is driven
 * by the injected source factory, whose current source exposes fetch state and can be invalidated
 * to reload.
 */
package pl.garrofen.feature.loyaltyreferrals.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferral
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferralsData
import pl.garrofen.feature.loyaltyreferrals.network.pagination.LoyaltyReferralSourceFactory
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository
import pl.garrofen.feature.loyaltyreferrals.ui.mapper.ReferralsDataMapper
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper
import timber.log.Timber
import javax.inject.Inject

class LoyaltyReferralsProvider @Inject constructor(
    private val repository: LoyaltyReferralsRepository,
    private val referralsDataMapper: ReferralsDataMapper,
    private val userDataRepository: UserDataRepository,
    private val userProfileResponseMapper: UserProfileResponseMapper,
    private val userProfileUpdater: UserProfileUpdater,
    private val referralsDaSourceFactory: LoyaltyReferralSourceFactory,
) {
    companion object {
        /**
         * The first load asks for 30 items, and each later page asks for 15.
         */
        private const val INITIAL_PAGE_SIZE = 30
        private const val PAGE_SIZE = 15
    }

    private val compositeDisposable = CompositeDisposable()

    private val referralsDataFetchState: MutableLiveData<FetchState<UiReferralsData>> =
        MutableLiveData()

    private val generateReferralsLinkFetchState: MutableLiveData<FetchState<Unit>> =
        MutableLiveData()

    fun getReferralsData(): MutableLiveData<FetchState<UiReferralsData>> {
        // postValue lets this run off the main thread, and Progress is posted before subscribing
        // so observers see loading first.
        referralsDataFetchState.postValue(FetchState.Progress())

        compositeDisposable += userDataRepository.getUserProfile()
            .map { userProfileResponseMapper.mapFromNetwork(it) }
            .doOnSuccess {
                // The shared user profile is refreshed with the mapped profile before it becomes
                // referral data, and an exception thrown here reaches onError as an Error state.
                userProfileUpdater.update(it)
            }
            .map { referralsDataMapper.mapFromNetwork(it) }
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    referralsDataFetchState.postValue(FetchState.Error(it))
                },
                onSuccess = {
                    referralsDataFetchState.postValue(FetchState.Success(it))
                }
            )

        return referralsDataFetchState
    }

    fun getReferrals(): PagedResponse<UiReferral> {
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(INITIAL_PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .build()

        val data = referralsDaSourceFactory.toLiveData(config)
        // switchMap follows the newest data source, so after each invalidate the state comes from
        // the replacement source.
        val state = referralsDaSourceFactory.sourceLiveData.switchMap { it.fetchState }

        return PagedResponse(data, state) {
            // The retry lambda invalidates the current source so Paging requests a new one, and
            // does nothing while no source exists yet.
            referralsDaSourceFactory.sourceLiveData.value?.invalidate()
        }
    }

    fun generateReferralsLink(): MutableLiveData<FetchState<Unit>> {
        generateReferralsLinkFetchState.postValue(FetchState.Progress())

        compositeDisposable += repository.generateReferralsLink()
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    generateReferralsLinkFetchState.postValue(FetchState.Error(it))
                },
                onSuccess = {
                    generateReferralsLinkFetchState.postValue(FetchState.Success(it))
                }
            )

        return generateReferralsLinkFetchState
    }

    fun dispose() {
        // Disposing is final, because a disposed CompositeDisposable disposes any subscription
        // added to it later.
        compositeDisposable.dispose()
    }
}
