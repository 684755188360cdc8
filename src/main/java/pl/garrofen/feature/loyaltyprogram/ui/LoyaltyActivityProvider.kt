/*
 * Supplies the loyalty screen with a paged list of point activities and a header built from the
 * user's profile. The paged list comes from the source factory, with a fetch state and a refresh
 * that invalidates the current data source. getHeader posts Progress, loads the profile, passes it
 * to the profile updater and then posts Success or Error. Each getHeader call starts a new fetch
 * but returns the same shared LiveData. Subscriptions are held until dispose is called.
 */
package pl.garrofen.feature.loyaltyprogram.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.common.userprofile.repository.UserDataRepository
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyActivity
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyProgramHeader
import pl.garrofen.feature.loyaltyprogram.network.pagination.LoyaltyActivitiesSourceFactory
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.mapper.UserProfileResponseMapper
import timber.log.Timber

class LoyaltyActivityProvider @Inject constructor(
    private val userDataRepository: UserDataRepository,
    private val userProfileResponseMapper: UserProfileResponseMapper,
    private val loyaltyActivitiesSourceFactory: LoyaltyActivitiesSourceFactory,
    private val appPreferences: AppPreferences,
    private val userProfileUpdater: UserProfileUpdater
) {

    private val compositeDisposable = CompositeDisposable()

    private val headerFetchState = MutableLiveData<FetchState<UiLoyaltyProgramHeader>>()

    fun getPointsActivity(): PagedResponse<UiLoyaltyActivity> {
        // Placeholders are off; the first load asks for 30 items and later pages for 15.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(INITIAL_PAGE_SIZE)
            .setPageSize(PAGE_SIZE)
            .build()

        return PagedResponse(
            pagedList = loyaltyActivitiesSourceFactory.toLiveData(config),
            fetchState = loyaltyActivitiesSourceFactory.sourceLiveData.switchMap { it.fetchState },
            refresh = { loyaltyActivitiesSourceFactory.sourceLiveData.value?.invalidate() }
        )
    }

    fun getHeader(): LiveData<FetchState<UiLoyaltyProgramHeader>> {
        // postValue can be called from any thread, but if several values are posted before the
        // main thread runs, observers see only the last one.
        headerFetchState.postValue(FetchState.Progress())
        compositeDisposable += userDataRepository.getUserProfile()
            .map { userProfileResponseMapper.mapFromNetwork(it) }
            .doOnSuccess(userProfileUpdater::update)
            .map { createLoyaltyProgramHeader(it.loyaltyPoints) }
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    headerFetchState.postValue(FetchState.Error(it))
                },
                onSuccess = {
                    headerFetchState.postValue(FetchState.Success(it))
                }
            )
        return headerFetchState
    }

    /**
     * A new random id is made on every call, so no two headers share an id.
     */
    private fun createLoyaltyProgramHeader(point: Int): UiLoyaltyProgramHeader {
        val loyaltyProgram = appPreferences.companyStorage.loyaltyProgram
        return UiLoyaltyProgramHeader(
            id = UUID.randomUUID().toString(),
            points = point,
            payByPointsExchangeRate = loyaltyProgram.payByPointsExchangeRate,
            isPayByPointsEnabled = loyaltyProgram.isPayByPointsEnabled,
            isRewardsButtonVisible = loyaltyProgram.areRewardsEnabled,
            isReferralsButtonVisible = loyaltyProgram.areReferralsEnabled
        )
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once, so a later
     * getHeader call never posts a result.
     */
    public fun dispose() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val INITIAL_PAGE_SIZE = 30
        private const val PAGE_SIZE = 15
    }
}
